/*
 * A RecyclerView adapter for a list of messages. Each MessageDataRecords entry shows its author,
 * title, avatar and time, plus a marker that is visible only for type 1. A tap opens either a web
 * page for the message's article or the in-app message screen, chosen by the public isWeb flag.
 * setData appends a page of records to the shared list and refreshes every row.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.WebViewActivity;
import com.zallelio.zqyk.indexscanicon.message.MessageInfoActivity;
import com.zallelio.zqyk.response.MessageDataRecords;

import java.util.ArrayList;
import java.util.List;

public class PublicMessageListAdapter extends RecyclerView.Adapter<PublicMessageListAdapter.ViewHolder> {

    /**
     * Held by reference, so setData adds to the caller's own list.
     */
    public List<MessageDataRecords> _Infos;
    /**
     * Read when the tap happens, not when the row is bound, so changing it also affects rows
     * already on screen.
     */
    public boolean isWeb = false; // 为 true 时点击以网页打开文章
    private Context _context;

    public PublicMessageListAdapter(Context context, List<MessageDataRecords> Infos) {
        _context = context;
        _Infos = Infos;
    }

    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    /**
     * Not part of RecyclerView.Adapter. Like getItem below, this helper treats a null list as
     * empty.
     */
    public int getCount() {
        if (_Infos == null) {
            return 0;
        }
        return _Infos.size();
    }


    public Object getItem(int i) {
        if (_Infos == null) {
            return null;
        }
        return _Infos.get(i);
    }

    /**
     * Appends in order rather than replacing, so passing the same page twice duplicates its rows.
     * It needs _Infos to be non-null and mutable. notifyDataSetChanged then rebinds all rows, not
     * only the new ones.
     */
    public void setData(ArrayList<MessageDataRecords> _datainfo) {
        for (int i = 0; i < _datainfo.size(); i++) {
            _Infos.add(_datainfo.get(i));
        }
        notifyDataSetChanged();
    }

    @Override

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies the item layout's own layout params
        // but leaves attaching the view to the RecyclerView.
        View view = LayoutInflater.from(_context).inflate(R.layout.activity_public_message_list_item, viewGroup, false);
        return new ViewHolder(view); // 创建一个 ViewHolder
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // 绑定数据
        viewHolder.TxtAuthor.setText(_Infos.get(position).getCreateName());

        viewHolder.TxtTitle.setText(_Infos.get(position).getTitle());
        String uUserFacetemp = _Infos.get(position).getHeadImage();
        // A null or empty value both count as no avatar. A recycled holder may still have a Glide
        // request for an earlier row's image, and clearing it first stops that image from
        // appearing here. The placeholder is then set as the background.
        if (uUserFacetemp == null || uUserFacetemp.equals("")) {
            Glide.with(_context).clear(viewHolder.ImgUserFace);
            viewHolder.ImgUserFace.setBackgroundResource(R.mipmap.p1);

        } else {

            Glide.with(_context).load(_Infos.get(position).getHeadImage()).into(viewHolder.ImgUserFace);

        }

        // INVISIBLE rather than GONE keeps the marker's space, so rows line up whether or not it
        // is shown.
        if (_Infos.get(position).getType() == 1) {
            viewHolder.TxtShowSumNumber.setVisibility(View.VISIBLE);
        } else {
            viewHolder.TxtShowSumNumber.setVisibility(View.INVISIBLE);
        }

        viewHolder.TxtTime.setText(_Infos.get(position).getCreateTime());


        // 设置监听器
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With isWeb true, a message with id 15 opens WebViewActivity on the article
                // address built from that id, passes its title and turns sharing on. Otherwise
                // MessageInfoActivity receives 15 as "StationLetterId".
                if (isWeb) {
                    String url = "https://news.example/qy/get_article_by_id?id=" + _Infos.get(position).getStationLetterId();
                    Intent _Intent = new Intent(_context, WebViewActivity.class);
                    _Intent.putExtra("url", url);
                    _Intent.putExtra("title", _Infos.get(position).getTitle());
                    _Intent.putExtra("showShared", true);
                    _context.startActivity(_Intent);
                } else {
                    Intent _Intent = new Intent(_context, MessageInfoActivity.class);
                    _Intent.putExtra("StationLetterId", _Infos.get(position).getStationLetterId());
                    _context.startActivity(_Intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return _Infos.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    // 继承RecyclerView的ViewHolder
    class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout mRootView;
        public TextView TxtTime;
        public TextView TxtAuthor;

        public ImageView ImgUserFace;
        public TextView TxtShowSumNumber;
        public TextView TxtTitle;

        /**
         * Each child view is found once when the holder is created and is reused on every bind.
         */
        public ViewHolder(View itemView) {
            super(itemView);  // 把item布局传递过去

            TxtTime = itemView.findViewById(R.id.TxtTime);
            TxtAuthor = itemView.findViewById(R.id.TxtAuthor);
            mRootView = itemView.findViewById(R.id.mRootView);

            ImgUserFace= itemView.findViewById(R.id.ImgUserFace);
            TxtShowSumNumber = itemView.findViewById(R.id.TxtShowSumNumber);
            TxtTitle= itemView.findViewById(R.id.TxtTitle);


        }
    }

}
