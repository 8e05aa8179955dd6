/*
 * Renders one section of a résumé as list rows, with the section chosen by a string key. Rows are
 * read on each bind from the shared resumeBean on the ShowInformationActivity companion, not from
 * data held by the adapter. That object must therefore be filled before the list binds, and it
 * must hold at least the given item count of entries for the chosen section. onCreateViewHolder
 * inflates a row that has both a text block and a skill block. onBindViewHolder fills or hides
 * their views according to the key, and getItemCount reports the count fixed at construction.
 */
package com.jk.resume.ui.adapter

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.jk.resume.R
import com.jk.resume.ui.activity.ShowInformationActivity.Companion.resumeBean

/**
 * The id picks the resumeBean section to show. itemCount is not taken from that section's list, so
 * the caller must keep it no larger than the list, or get(position) fails with
 * IndexOutOfBoundsException.
 */
class RvInformationAdapter(
    context:Context,
    id:String,
    resources:Resources,
    itemCount:Int
):RecyclerView.Adapter<RvInformationAdapter.RvInformationViewHolder>() {
    private var mContext:Context = context
    private var mId:String = id
    private var mResource:Resources = resources
    private var mItemCount:Int = itemCount

    /**
     * Looks up the views of both the text block and the skill block once per row. onBindViewHolder
     * then only toggles visibility and sets values.
     */
    inner class RvInformationViewHolder(view:View):RecyclerView.ViewHolder(view){
        val majorTitle:TextView = view.findViewById(R.id.data_major_text)
        val dataTime:TextView = view.findViewById(R.id.data_time)
        val secondaryText:TextView = view.findViewById(R.id.data_secondary_text)
        val dataTips:TextView = view.findViewById(R.id.data_tips)

        val skillShowLayout:ConstraintLayout = view.findViewById(R.id.cl_show_skill)
        val textShowLayout:ConstraintLayout = view.findViewById(R.id.cl_show_text)

        val skillName:TextView = view.findViewById(R.id.tv_show_skill_title)
        val skillDegree:TextView = view.findViewById(R.id.tv_show_skill_degree)
        val skillProgress:ProgressBar = view.findViewById(R.id.pb_show_skill)
    }

    /**
     * Passes parent so the row root's layout params resolve against it. attachToRoot is false
     * because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvInformationViewHolder {
        return RvInformationViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.item_show_multiple_data,
                parent,
                false
            )
        )
    }

    /**
     * Binds on the key only. An unmatched key sets nothing, so the row keeps its layout defaults.
     * Every branch uses !!, so a null resumeBean or section list throws NullPointerException. One
     * adapter has one mId, so every row takes the same branch and a recycled row never carries
     * visibility from another section.
     */
    override fun onBindViewHolder(holder: RvInformationViewHolder, position: Int) {
        when(mId){
            "education" -> {
                holder.majorTitle.text = resumeBean?.education?.get(position)!!.school
                // Joins begin and end with a hyphen. For example, begin "2018" and end "2022" show
                // as "2018-2022".
                holder.dataTime.text = "${resumeBean?.education?.get(position)!!.begin}-${resumeBean?.education?.get(position)!!.end}"
                // Fills the two arguments of the two_data_with_space resource string with level
                // and major.
                holder.secondaryText.text = String.format(mResource.getString(R.string.two_data_with_space),resumeBean?.education?.get(position)!!.level,resumeBean?.education?.get(position)!!.major)
                // Education is the only text section that hides the tips line.
                holder.dataTips.visibility = View.GONE
            }
            "schoolexperience" -> {
                holder.majorTitle.text = resumeBean?.schoolexperience?.get(position)!!.organization
                holder.dataTime.text = "${resumeBean?.schoolexperience?.get(position)!!.begin}-${resumeBean?.schoolexperience?.get(position)!!.end}"
                // Passes an empty second argument so only major fills the formatted slot.
                holder.secondaryText.text = String.format(mResource.getString(R.string.two_data_with_space),resumeBean?.schoolexperience?.get(position)!!.major,"")
                holder.dataTips.text = resumeBean?.schoolexperience?.get(position)!!.tips
            }
            "practiceexperience" -> {
                holder.majorTitle.text = resumeBean?.practiceexperience?.get(position)!!.school
                holder.dataTime.text = "${resumeBean?.practiceexperience?.get(position)!!.begin}-${resumeBean?.practiceexperience?.get(position)!!.end}"
                holder.secondaryText.text = String.format(mResource.getString(R.string.two_data_with_space),resumeBean?.practiceexperience?.get(position)!!.major,resumeBean?.practiceexperience?.get(position)!!.type)
                holder.dataTips.text = resumeBean?.practiceexperience?.get(position)!!.tips
            }
            "projectexperience" -> {
                holder.majorTitle.text = resumeBean?.projectexperience?.get(position)!!.projectname
                holder.dataTime.text = "${resumeBean?.projectexperience?.get(position)!!.begin}-${resumeBean?.projectexperience?.get(position)!!.end}"
                holder.secondaryText.text = String.format(mResource.getString(R.string.two_data_with_space),resumeBean?.projectexperience?.get(position)!!.major,"")
                holder.dataTips.text = resumeBean?.projectexperience?.get(position)!!.tips
            }
            "award" -> {
                holder.majorTitle.text = resumeBean?.award?.get(position)!!.awadname
                holder.dataTime.text = resumeBean?.award?.get(position)!!.awadtime
                // Award, opusshow and treatise have a single time field, so dataTime shows it
                // directly and the secondary line is hidden.
                holder.secondaryText.visibility = View.GONE
                holder.dataTips.text = resumeBean?.award?.get(position)!!.tips
            }
            "opusshow" -> {
                holder.majorTitle.text = resumeBean?.opusshow?.get(position)!!.opusname
                holder.dataTime.text = resumeBean?.opusshow?.get(position)!!.showtime
                holder.secondaryText.visibility = View.GONE
                // When netdisklinkkey is empty, tips show the link line followed by the tips.
                // Otherwise, an extra labelled line carrying netdisklinkkey sits between them.
                if(resumeBean?.opusshow?.get(position)!!.netdisklinkkey == "") {
                    holder.dataTips.text =
                        "作品链接：${resumeBean?.opusshow?.get(position)!!.netdisklink}\n${resumeBean?.opusshow?.get(position)!!.tips}"
                }
                else {
                    holder.dataTips.text =
                        "作品链接：${resumeBean?.opusshow?.get(position)!!.netdisklink}\n提取码：${resumeBean?.opusshow?.get(position)!!.netdisklinkkey}\n${resumeBean?.opusshow?.get(position)!!.tips}"
                }
            }
            "treatise" -> {
                holder.majorTitle.text = resumeBean?.treatise?.get(position)!!.title
                holder.dataTime.text = resumeBean?.treatise?.get(position)!!.time
                holder.secondaryText.visibility = View.GONE
                holder.dataTips.text = resumeBean?.treatise?.get(position)!!.tips
            }
            "skill" -> {
                // Skill rows swap the text block for the skill block.
                holder.skillShowLayout.visibility = View.VISIBLE
                holder.textShowLayout.visibility = View.GONE
                holder.skillName.text = resumeBean?.skill?.get(position)!!.sk
                // Maps state "1" through "4" to a label and progress of 50, 65, 80 or 95. For
                // example, "3" sets progress 80. Any other state leaves the degree text and
                // progress as they were.
                when(resumeBean?.skill?.get(position)!!.state){
                    "1" -> {
                        holder.skillDegree.text = "一般"
                        holder.skillProgress.progress = 50
                    }
                    "2" -> {
                        holder.skillDegree.text = "良好"
                        holder.skillProgress.progress = 65
                    }
                    "3" -> {
                        holder.skillDegree.text = "熟练"
                        holder.skillProgress.progress = 80
                    }
                    "4" -> {
                        holder.skillDegree.text = "精通"
                        holder.skillProgress.progress = 95

                    }
                }
            }
            "workexperience" -> {
                holder.majorTitle.text = resumeBean?.workexperience?.get(position)!!.company
                holder.dataTime.text = "${resumeBean?.workexperience?.get(position)!!.begin}-${resumeBean?.workexperience?.get(position)!!.end}"
                // Same layout as practiceexperience: company as title, with major and type filling
                // the formatted line.
                holder.secondaryText.text = String.format(
                    mResource.getString(R.string.two_data_with_space),
                    resumeBean?.workexperience?.get(position)!!.major,
                    resumeBean?.workexperience?.get(position)!!.type
                )
                holder.dataTips.text = resumeBean?.workexperience?.get(position)!!.tips
            }
        }
    }

    /**
     * Returns the constructor count unchanged. It is not tied to the resumeBean list size.
     */
    override fun getItemCount(): Int = mItemCount
}
