/*
 * Shows the chosen photos in a RecyclerView, followed by one trailing add cell while fewer than
 * maxNum are present. Each tap on the add cell, a picture or its delete button is passed to the
 * registered OnItemClickListener along with the bound position.
 */
package com.calnelio.play.ui.publish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.calnelio.nim.login.SquareImageView
import com.calnelio.play.R
import com.calnelio.play.common.glide.GlideImageLoader
import com.huantansheng.easyphotos.models.album.entity.Photo

class PublishImgAdapter(private val data: ArrayList<Photo>, private val maxNum: Int = 9) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        // With 3 photos and maxNum 9 this gives 4 cells, the last being the add cell; with 9
        // photos it gives 9 and no add cell.
        return if (data.size < maxNum) data.size + 1 else data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the final cell can be ADD_ITEM. When data.size exceeds maxNum, itemCount equals
        // data.size, so no cell matches here either.
        return if (data.size != maxNum && position + 1 == this.itemCount) {
            ADD_ITEM
        } else {
            PIC_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == ADD_ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_publish_add, parent, false)
            holder = AddViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_publish_img, parent, false)
            holder = PicViewHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddViewHolder) {
            holder.itemView.setOnClickListener(View.OnClickListener {
                // The position is captured at bind time, so after data changes the items must be
                // rebound for listeners to receive current positions.
                onItemClickListener?.onItemAddClick(position)
            })
        } else {
            val context = holder.itemView.context
            val url = data[position].path
            GlideImageLoader.load(context, url, (holder as PicViewHolder).ivImg, 8)
            holder.ivImg.setOnClickListener(View.OnClickListener {
                // Picture and delete taps pass the same position, which indexes into data.
                onItemClickListener?.onItemPicClick(position)
            })
            holder.tvImgDelete.setOnClickListener(View.OnClickListener {
                onItemClickListener?.onItemDelClick(position)
            })
        }
    }

    /**
     * Passing null removes the listener, and later clicks are then ignored.
     */
    fun setOnMyClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
         fun onItemAddClick(position: Int)
         fun onItemPicClick(position: Int)
         fun onItemDelClick(position: Int)
    }

    inner class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class PicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImg: SquareImageView = itemView.findViewById(R.id.iv_img)
        val tvImgDelete: AppCompatTextView = itemView.findViewById(R.id.tv_img_delete)
    }

    companion object {
        /**
         * These values only need to differ; getItemViewType and onCreateViewHolder compare them
         * against each other.
         */
        const val ADD_ITEM = 1
        const val PIC_ITEM = 2
    }
}
