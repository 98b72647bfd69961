/*
 * Base RecyclerView adapter that keeps its items in mList and gives each row a view binding. Each
 * add method changes mList and then sends the matching range notification, so RecyclerView updates
 * only the changed rows. setData replaces everything and falls back to a full refresh. Row clicks
 * are wired when a holder is attached to the window.
 */
package kotlinbase

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerAdapter<T, VB : ViewBinding> :
    RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<VB>>() {
    var mList: ArrayList<T> = ArrayList()
    var listener: OnItemClickListener? = null

    //Item中包含的子控件
    var childListener: OnItemChildClickListener<VB>? = null

    fun setData(data: ArrayList<T>) {
        // Copying first keeps the items even when data is mList itself, which clear() would
        // otherwise empty before addAll.
        val items = ArrayList(data)
        mList.clear()
        mList.addAll(items)
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<T>) {
        if (data.isEmpty()){
            return
        }
        // Example: with 3 items and 2 added, rows 3 and 4 are reported as inserted.
        val beforeSize = itemCount
        mList.addAll(data)
        notifyItemRangeInserted(beforeSize, data.size)
    }

    fun addData(item: T) {
        mList.add(item)
        notifyItemInserted(itemCount - 1)
    }

    fun addData(item: T, position: Int) {
        mList.add(position, item)
        notifyItemRangeInserted(position, 1)
    }

    fun addData(data: ArrayList<T>, position: Int) {
        mList.addAll(position, data)
        notifyItemRangeInserted(position, data.size)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun setOnItemChildClickListener(childClickListener: OnItemChildClickListener<VB>) {
        childListener = childClickListener
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onViewAttachedToWindow(holder: ViewHolder<VB>) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time, so it reflects inserts made after the holder
            // was bound.
            listener?.onItemClicked(holder.adapterPosition)
        }
    }

    class ViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemClicked(position: Int)
    }

    interface OnItemChildClickListener<VB> {
        fun onItemChildClicked(v: View, position: Int, childBinding: VB)
    }
}
