/*
 * Shows a grid of fixed colours for a resume template and sends the chosen colour and a matching
 * second colour to the shared EditResumeViewModel. currentColorPosition is the one piece of
 * selection state: the view model's defaultColor sets it on load, a tap replaces it, and the
 * adapter draws a tick wherever it points. Each change goes to setTextColor as the index, the main
 * hex without '#', and a second hex picked from the list for the current moduleId. The adapter
 * must exist before the observers are registered, because the defaultColor observer refreshes it.
 */
package com.jk.resume.ui.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jk.resume.R
import com.jk.resume.base.BaseFragment
import com.jk.resume.ui.activity.EditResumeActivity
import com.jk.resume.ui.adapter.OnItemClickListener
import com.jk.resume.ui.viewmodel.EditResumeViewModel
import com.qxq.utils.QxqLogUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EditColorFragment() : BaseFragment<EditResumeActivity>() {
    // The template id travels in the arguments, which the system keeps when it rebuilds the page.
    constructor(initialModuleId: String) : this() {
        arguments = bundleOf("moduleId" to initialModuleId)
    }
    private val rvColor by lazy { findViewById<RecyclerView>(R.id.rv_resume_color) }
    val editResumeViewModel by activityViewModels<EditResumeViewModel>()
    /**
     * Index into colorList of the selected colour; -1 means nothing is selected, so no row shows a
     * tick.
     */
    var currentColorPosition = -1
    private lateinit var colorAdapter: ColorAdapter
    /**
     * Used only as the log tag for the defaultColor value.
     */
    private var TAG="EditColorFragment"
    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_color
     }

    override fun initView() {
        // Seeds moduleId from the arguments so selectSecondColor has a template before the view
        // model reports one.
        moduleId = requireArguments().getString("moduleId")
        // Created before the observers below, since the defaultColor observer calls
        // notifyDataSetChanged on it.
        colorAdapter = ColorAdapter(colorList)
        // Observes with the activity as lifecycle owner; each new value replaces the template id
        // that the second-colour lookup reads.
        editResumeViewModel.moduleId.observe(requireActivity(), Observer {
            moduleId = it
        })
        // The value is a position as a string, and an empty string means no saved choice. Any
        // other value goes through toInt, so it must be numeric and lie within colorList.
        editResumeViewModel.defaultColor.observe(requireActivity(), Observer {
            QxqLogUtil.e(TAG,it)
            if(it!=""){
                currentColorPosition=it.toInt()
                // Redraws every row, because the previously ticked position is not known here.
                colorAdapter.notifyDataSetChanged()
                // Strip the leading '#'
                val colorString=colorList[currentColorPosition].substring(1)
                // Waits 500 ms before pushing the colour. For example, "2" sends "2", "E9301C"
                // and, with moduleId "default", "EBCED0".
                lifecycleScope.launch {
                    delay(500)
                    editResumeViewModel.setTextColor(currentColorPosition.toString(), colorString,selectSecondColor(currentColorPosition))
                }
            }
        })
        colorAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // A tap on the already selected colour does nothing, so setTextColor is not sent
                // twice for the same choice.
                if (currentColorPosition != position) {
                    val lastSelected = currentColorPosition
                    currentColorPosition = position
                    // Only the old and new rows are redrawn: one loses its tick and the other
                    // gains it.
                    colorAdapter.notifyItemChanged(lastSelected)
                    colorAdapter.notifyItemChanged(currentColorPosition)
                    val colorString=colorList[position].substring(1)
                    editResumeViewModel.setTextColor(currentColorPosition.toString(), colorString,selectSecondColor(position))

                }
            }

            override fun onItemLongClick(view: View, position: Int) {}
        })
        rvColor?.run {
            // With no item animator, notifyItemChanged swaps the tick without the default change
            // animation.
            itemAnimator = null


            adapter = colorAdapter
        }


    }


    /**
     * Chooses the list by moduleId and reads the same index used in colorList. For example,
     * "resume1" at position 0 gives "#5F081F" and returns "5F081F". Any other template, or a null
     * moduleId, gives "#000000", which returns "000000".
     */
    fun selectSecondColor(position: Int):String{
        val  secondColor= when (moduleId) {
            "resume1"->{  resume1SecondColor[position]}
            "resume11","resume13","resume15","resume16"->{  resume11SecondColor[position]}
            "default"->{  defaultSecondColor[position]}
            else -> "#000000"
        }
        // Drops the leading '#' so the result matches the bare hex format passed for the main
        // colour.
        return  secondColor.substring(1,secondColor.length)
    }
    /**
     * Starts as the argument value and is replaced whenever the view model's moduleId changes,
     * so selectSecondColor follows the latest template.
     */
    private var moduleId: String? = null
    /**
     * 95 colours in 19 rows of 5. Position is the shared key: resume1SecondColor, resume11SecondColor
     * and defaultSecondColor must keep the same length and order, because selectSecondColor reads them
     * by this index.
     */
    val colorList = listOf(
        "#971426", "#CB131A", "#E9301C", "#F41011", "#EA8C68",
        "#911C63", "#C20C61", "#EB0649", "#E40669", "#EF4D65",
        "#2B105F", "#62009B", "#A102C1", "#EC04F0", "#DB50DD",
        "#100969", "#270397", "#4E08C0", "#7801F8", "#9E5BE8",
        "#080965", "#050893", "#1927D0", "#0701FE", "#6772E8",
        "#041773", "#1559AB", "#2F9CF0", "#0300F5", "#84D6FF",
        "#063474", "#0C66AF", "#13B6EF", "#0C98F8", "#73ECFB",
        "#083D64", "#0A7794", "#15D0D4", "#75FBFD", "#71FFEC",
        "#063849", "#086C6C", "#11A58A", "#69E4FB", "#66F1BB",
        "#175D2C", "#2E8B3E", "#55C055", "#15FF3F", "#AAF69D",
        "#306713", "#59992A", "#91D251", "#7DFF0C", "#CEF699",
        "#5E700F", "#90A821", "#D0E844", "#E4FF0C", "#EFFD8F",
        "#786E10", "#B6AC26", "#FFF643", "#FFFF0C", "#FFFB90",
        "#784F05",  "#B58208", "#FAC811","#F8B709", "#FCE671",
        "#763102", "#B05C04", "#F79809", "#F67908", "#FBD06D",
        "#74000E", "#AE1210", "#F34925","#F20007",  "#F8A97D",
        "#380A11", "#562626", "#7B5250", "#980E0E", "#D4B5A6",
        "#162542",  "#334F66", "#667F8F",  "#28599A","#B8D7DB",
        "#262326", "#353335",  "#686568","#020002", "#9B989C")


    /**
     * Second colours read only when moduleId is "default".
     */
    val defaultSecondColor= listOf(
        "#E7CCD3", "#EBCCD2", "#EBCED0", "#F0CDD3", "#EEDBDD",
        "#E2CBD7", "#E7CDDA", "#EDCBD9", "#E7C5D3", "#EAD3D6",
        "#D6D0D4", "#DCD0DC", "#DFC6DC", "#E9C4E5", "#EAD5E6",
        "#D3C9D4", "#D3C6D5", "#D8C7D9", "#E3CBEB", "#E3D7E5",
        "#D2C6D3", "#D3CFDD", "#DBD0E1", "#D4C3E8", "#E6DBE9",
        "#D1C6D4", "#EAF0F7", "#EDF7FF", "#E8E3FF", "#F7FAFF",
        "#E8EBF3", "#E7F0F9", "#E9F8FF", "#EAF3FF", "#F2FDFF",
        "#E6ECF1", "#E8F0F7", "#EAFAFE", "#ECFFFF", "#F3FEFF",
        "#E7EBEE", "#E9EFF2", "#E9F6F6", "#EBFFFF", "#F0FEFB",
        "#E9F0EC", "#ECF4ED", "#F1F9F0", "#E8FFF1", "#F5FFF5",
        "#EAF1E5", "#F1F4EC", "#F6FAF0", "#F3FFE7", "#FBFFF7",
        "#F0F1EA", "#F4F6EA", "#FDFDEF", "#FEFFE8", "#FFFEF8",
        "#F4F1E9",  "#F9F6EC", "#FFFFEE", "#FFFFE9", "#FFFFF7",
        "#F3EDE9", "#FBF3EA", "#FFFAEA", "#FFF9E9", "#FFFBF3",
        "#F4EBE7", "#F8EFE9", "#FFF5E9", "#FFF3E8", "#FFFBF3",
        "#F2E6E8", "#F7E9EC","#FFEEEC",   "#FFE6E8", "#FFF7F3",
        "#ECE7E9",  "#F0E9EB", "#F3EEF0", "#F4E9EA", "#FCF8F7",
        "#E8EAEE", "#ECEEF2","#F1F2F6",  "#EBEFF7", "#FAFAFC",
        "#EAE8EB", "#ECE9EC", "#F1EFF2", "#E8E5E9","#F6F3F7")
    /**
     * Inner class, so it can read the fragment's currentColorPosition and context when binding
     * rows.
     */
    inner class ColorAdapter(private val colorList: List<String>) :
        RecyclerView.Adapter<ColorViewHolder>() {

        // Must be set through setOnItemClickListener before any row is tapped, because a bound row
        // calls it directly; initView sets it before attaching the adapter.
        private lateinit var itemClick: OnItemClickListener

        //初始化点击事件
        fun setOnItemClickListener(itemClick: OnItemClickListener) {
            this.itemClick = itemClick
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ColorViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_resume_color, parent, false)
            return ColorViewHolder(view)
        }

        // Each bind works out the tick from currentColorPosition, so a refresh after a selection
        // change is enough to update the view.
        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            // 如果适配到了这个位置,则显示勾勾
            if (currentColorPosition == position) {
                holder.itemView.findViewById<ImageView>(R.id.rv_resume_color_tick).visibility =
                    View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the tick's space in the layout, so rows keep
                // the same size whether or not they are selected.
                holder.itemView.findViewById<ImageView>(R.id.rv_resume_color_tick).visibility =
                    View.INVISIBLE
            }

            // Color.parseColor reads the "#RRGGBB" strings in colorList directly.
            holder.itemView.setBackgroundColor(Color.parseColor(colorList[position]))
            //设置监听
            holder.itemView.setOnClickListener {
                // Passes the position captured at bind time, which stays correct because the list
                // never changes.
                itemClick.onItemClick(
                    it,
                    position
                )
            }
        }

        override fun getItemCount(): Int {
            // Row count comes from the list passed in, which is the fragment's colorList.
            return colorList.size
        }

    }

    /**
     * Holds no view references, so onBindViewHolder looks up the tick image on each bind.
     */
    class ColorViewHolder(view: View) :
            RecyclerView.ViewHolder(view)



    /**
     * Second colours read only when moduleId is "resume1".
     */
    val resume1SecondColor= listOf(
        "#5F081F", "#8E1621", "#C6362C", "#CF001F", "#CC836D",
        "#5A0443", "#880C4F", "#BD1850", "#B90067", "#C96070",
        "#280644", "#4C0F66", "#7F208F", "#CF00CF", "#BC65BB",
        "#160947", "#2F186A", "#542F95", "#7E27CF", "#9170BE",
        "#0A0F46", "#19236A", "#334293", "#2800CF", "#7280BC",
        "#05235E", "#0D478D", "#1B7AC5", "#0000CF", "#62A9CC",
        "#00295F", "#01508E", "#0289C6", "#0073CF", "#54B6CC",
        "#002E52", "#00597B", "#0099AC", "#00CFCF", "#4FC4BF",
        "#002A3A", "#005058", "#007A6E", "#00BCCF", "#48B597",
        "#0B4322", "#1F652E", "#3E8E41", "#00CF2D", "#84BC7B",
        "#224B0B", "#43721E", "#719E3C", "#5DCF00", "#A5C077",
        "#4B5508", "#748017", "#A6B32E", "#B7CF00", "#C0C66E",
        "#635609", "#958518", "#CFBF30",  "#CFCF00","#CFC76F",
        "#634001", "#956902", "#CF9D06","#CF9100", "#CFB755",
        "#632A00", "#954C00", "#CF7B00", "#CF6700", "#CEA653",
        "#630509", "#951B0E", "#CF471C", "#CF1400", "#CF8C64",
        "#2F0B0B", "#47221D", "#62453A", "#831809", "#AE9584",
        "#0F1F36", "#273E51","#4E6571",  "#1D477E", "#90ABB3",
        "#1C1C1C", "#292929", "#535353","#000000", "#7C7C7C")

    //resume11  13  15  16
    val resume11SecondColor= listOf(
        "#8AF5D9", "#50E4D6", "#0BBCC9", "#00FFD9", "#045E79",
        "#90FAAC", "#58F09E", "#16E19C", "#1BFF80", "#088975",
        "#CEF8AB", "#A1EC81", "#63D84F", "#00FF00", "#188319",
        "#E4F4A8", "#C5E27C", "#98C548", "#64CF00", "#4C7515",
        "#F3EDA9", "#E0D47D", "#C0AE4A", "#CEFF00", "#736117",
        "#F9D48B", "#EFA851", "#DE690C", "#FFFF00", "#862F04",
        "#FFCD8A", "#FE9D50", "#FC560B", "#FF7100", "#981F04",
        "#FFC69A", "#FF9167", "#FF432B", "#00FFFF", "#9E0D14", "#FFCBB7", "#FF9D93", "#FF6977", "#FF1800", "#A62045",
        "#F1ACD5", "#D982C6","#B350AF",  "#00FF38", "#5C1767",
        "#D5A2F1", "#AC73DA", "#743CB5", "#72FF00", "#34136C",
        "#A296F5", "#7061E3", "#3223C6", "#E2FF00", "#130B78",
        "#8595F4", "#485BE2", "#0014C4", "#FFFF00", "#000A76",
        "#85B0FE", "#487EFC", "#003EF8","#004CFF",  "#001E96",
        "#85CBFF", "#48A1FF", "#0067FF", "#0080FF", "#013299",
        "#85F9F4", "#48DEEE", "#00A8DD", "#00E6FF", "#005284",
        "#C5F2F1", "#A8D5DB", "#86AAB7",   "#5EE2F4", "#29485D",
        "#EDD9BD", "#CFB39B", "#9F8274", "#DBA864", "#4D2C23",
        "#DDDDDD", "#CCCCCC", "#999999", "#FFFFFF", "#666666")

    /**
     * Left empty: all setup happens in initView.
     */
    override fun initData() {

    }
}
