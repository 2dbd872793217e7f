/*
 * Shows a list of fake app icon choices in a RecyclerView, each row with a Glide-loaded icon, a
 * label and a check button. onCreateViewHolder inflates the row binding, and onBindViewHolder
 * fills it and sets a click that stores the position in selectedItem and passes it to
 * onItemClickInterface. Until a row is clicked, each check mirrors its model's isSelected. After a
 * click, a row shows checked only if its position equals selectedItem.
 */
package com.zennolix.applockermod.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennolix.applockermod.R
import com.zennolix.applockermod.databinding.LayoutFakeAppIconItemBinding
import com.zennolix.applockermod.model.FakeAppIconItemModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class FakeAppIconListAdapter(
    private val context: Activity,
    private val fakeIconItemModelList: List<FakeAppIconItemModel>,
    private val onItemClickInterfaces: onItemClickInterface
)
    : RecyclerView.Adapter<FakeAppIconListAdapter.MyViewHolder>() {

    /**
     * -1 means no row has been clicked in this adapter yet; any other value is the clicked
     * position and overrides model.isSelected on every later bind.
     */
    private var selectedItem = -1
    private val NORMAL_TYPE = 1

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {

        val model = fakeIconItemModelList[position]

        if (selectedItem == -1)
            holder.binding.rbCheck.isChecked = model.isSelected
        else
            holder.binding.rbCheck.isChecked  = (selectedItem == position)

        // The icon is center-cropped to the view first, then its corners are rounded with a 20 px
        // radius.
        val options = RequestOptions().transforms(CenterCrop(), RoundedCorners(20))
        Glide.with(context).load(model.icon).apply(options).into(holder.binding.ivIcon)
        holder.binding.tvLabel.text = model.label

        // The lambda captures the position from bind time and calls no notify method itself, so
        // other rows' checks update only when they are rebound.
        holder.itemView.setOnClickListener {
            selectedItem = position
            onItemClickInterfaces.onItemClick(position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutFakeAppIconItemBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.layout_fake_app_icon_item, parent, false)
            )
        )
    }

    override fun getItemCount(): Int {
        return fakeIconItemModelList.size
    }

    override fun getItemViewType(position: Int): Int {

        return (NORMAL_TYPE)
    }

    inner class MyViewHolder(itemView: LayoutFakeAppIconItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        lateinit var binding: LayoutFakeAppIconItemBinding
        init {
            binding = itemView
        }
    }

    interface onItemClickInterface {
        fun onItemClick(position: Int)
    }
}
