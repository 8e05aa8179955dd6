// Stand-in for the maker's library com.jk.fufeicommon (plain, local, not the real service).
package com.jk.fufeicommon.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.jk.fufeicommon.bean.FufeiCommonPlanBean
import com.jk.fufeicommon.utils.FufeiCommonDataUtil

/**
 * Plan list and pay button built in code. The first plan is preselected; the pay button asks a
 * signed-out user to sign in, otherwise hands the chosen plan to clickPayButton.
 */
class FufeiCommonPayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface PayViewCallback {
        fun clickItem(item: FufeiCommonPlanBean.PlanData)
        fun clickPayButton(item: FufeiCommonPlanBean.PlanData)
        fun countdownEnd()
        fun defaultItem(item: FufeiCommonPlanBean.PlanData)
        fun finishActivity()
        fun getAgency(type: String)
        fun login()
    }

    private var callback: PayViewCallback? = null
    private var plans = emptyList<FufeiCommonPlanBean.PlanData>()
    private var selected: FufeiCommonPlanBean.PlanData? = null
    private val rows = LinearLayout(context).apply { orientation = VERTICAL }

    init {
        orientation = VERTICAL
        addView(rows)
        addView(Button(context).apply {
            text = "立即开通"
            setOnClickListener {
                val item = selected ?: return@setOnClickListener
                if (FufeiCommonDataUtil.getJWT(context).isEmpty()) callback?.login() else callback?.clickPayButton(item)
            }
        })
    }

    fun setPayViewCallback(callback: PayViewCallback) {
        this.callback = callback
    }

    fun setPlans(plans: List<FufeiCommonPlanBean.PlanData>) {
        this.plans = plans
        rows.removeAllViews()
        plans.forEach { plan ->
            rows.addView(TextView(context).apply {
                text = "${plan.name}  ¥${"%.2f".format(plan.price / 100f)}"
                setPadding(32, 24, 32, 24)
                setOnClickListener {
                    select(plan)
                    callback?.clickItem(plan)
                }
            })
        }
        plans.firstOrNull()?.let {
            select(it)
            callback?.defaultItem(it)
        }
    }

    private fun select(plan: FufeiCommonPlanBean.PlanData) {
        selected = plan
        for (i in 0 until rows.childCount) {
            rows.getChildAt(i).setBackgroundColor(if (plans[i] == plan) Color.LTGRAY else Color.TRANSPARENT)
        }
    }

    fun release() {
        callback = null
    }
}
