/*
 * Lets the user pick a stored ID photo and returns its path to the caller. initData lists the
 * files in the app-specific external folder CertificatePhoto/ResultPhoto, and only when at least
 * one exists does it hide the placeholder and show the list. AlbumAdapter loads each image with
 * Glide and shows a date and a time parsed from the file name. Tapping an item sets RESULT_OK with
 * the file path under "normal_path" and closes the activity.
 */
package com.jk.resume.ui.activity

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.hjq.bar.OnTitleBarListener
import com.jk.resume.R
import com.jk.resume.base.BaseActivity
import com.jk.resume.databinding.ActivityPrivateAlbumBinding
import com.jk.resume.ui.adapter.OnItemClickListener
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class PrivateAlbumActivity : BaseActivity() {

    private val binding by lazy { ActivityPrivateAlbumBinding.inflate(layoutInflater) }

    override fun getLayoutId(): Int {
        // The content view is set here and 0 returned, so layout inflation happens through the
        // binding.
        setContentView(binding.root)
        return 0
    }

    override fun initView() {
        binding.tbPrivateAlbum.titleBar.apply {
            this.title = "选择证件照"
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: View?) {
                    finish()
                }

                override fun onTitleClick(titleBar: View?) {

                }

                override fun onRightClick(titleBar: View?) {
                }

            })
        }

    }

    private var fileList: Array<File>? = null

    override fun initData() {
        // listFiles returns null if the path is not a directory or cannot be read, and its order
        // is unspecified, so the list is not sorted.
        fileList = getExternalFilesDir("CertificatePhoto/ResultPhoto")!!.listFiles()
        // On null or empty input the placeholder stays visible and no adapter is attached.
        if (fileList == null || fileList?.isEmpty() == true) {
            return
        } else {
            binding.occupyPhoto.visibility = View.INVISIBLE
            binding.rvPrivateAlbum.visibility = View.VISIBLE
            val albumAdapter = AlbumAdapter().apply {
                this.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(view: View?, position: Int) {
                        // Reuses the launching intent as result data, adding the chosen path to
                        // it.
                        setResult(Activity.RESULT_OK, intent.putExtra("normal_path", fileList!![position].path))
                        finish()
                    }

                    override fun onItemLongClick(view: View, position: Int) {
                    }

                })
                this.setData(fileList!!)
            }
            binding.rvPrivateAlbum.adapter = albumAdapter
        }
    }

    /**
     * Holds no view references; onBindViewHolder looks its views up by id on each bind.
     */
    inner class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    inner class AlbumAdapter : RecyclerView.Adapter<AlbumViewHolder>() {

        /**
         * Both lateinit fields must be set before the first bind, as initData does, or access
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var itemClick: OnItemClickListener
        fun setOnItemClickListener(itemClick: OnItemClickListener) {
            this.itemClick = itemClick
        }

        private lateinit var fileList: Array<File>
        fun setData(fileList: Array<File>) {
            this.fileList = fileList
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
            return AlbumViewHolder(LayoutInflater.from(this@PrivateAlbumActivity).inflate(R.layout.item_private_album, parent, false))
        }

        /**
         * For a name like "123.png" the split gives ["123", "png"], and 123 is read as
         * milliseconds; a name whose first segment is not a number fails at toLong.
         */
        override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
            // 文件名的第一段是毫秒时间戳
            val nameParts = fileList[position].name.split(".")

            Glide.with(this@PrivateAlbumActivity).asBitmap().load(fileList[position].path).into(object : ImageViewTarget<Bitmap>(
                holder.itemView.findViewById<ImageView>(
                    R.id.iv_human)) {
                // Only a non-null bitmap is applied, so a null result leaves the view's current
                // image in place.
                override fun setResource(resource: Bitmap?) {
                    resource?.let {
                        holder.itemView.findViewById<ImageView>(R.id.iv_human).setImageBitmap(it)
                    }
                }
            })
            // SimpleDateFormat uses the device's default time zone, so the same file can show
            // different times on other devices.
            holder.itemView.findViewById<TextView>(R.id.time_y_m_d).text = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(nameParts[0].toLong())
            holder.itemView.findViewById<TextView>(R.id.time_h_m_s).text = SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(nameParts[0].toLong())
            holder.itemView.setOnClickListener {
                // Uses the position captured at bind time to index fileList in the click handler.
                itemClick.onItemClick(it, position)
            }

        }

        override fun getItemCount(): Int {
            return fileList.size
        }
    }

}
