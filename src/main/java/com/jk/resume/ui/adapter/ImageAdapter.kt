package com.jk.resume.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jk.resume.bean.DataBean
import com.jk.resume.databinding.BannerImageItemBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner pages that each show one picture.
 */
class ImageAdapter(datas: List<DataBean>) : BannerAdapter<DataBean, ImageAdapter.ImageHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder =
        ImageHolder(BannerImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindView(holder: ImageHolder, data: DataBean, position: Int, size: Int) {
        holder.binding.imageBanner.setImageResource(data.imageRes)
    }

    class ImageHolder(val binding: BannerImageItemBinding) : RecyclerView.ViewHolder(binding.root)
}
