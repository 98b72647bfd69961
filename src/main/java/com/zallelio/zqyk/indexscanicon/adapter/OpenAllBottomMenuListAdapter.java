/*
 * Lists menu entries, each with an icon, a title and an on/off switch, and saves every switch
 * change to the server. getView sets each switch from the item's isvisiblecheck flag while the
 * listener is detached, then attaches an OnCheckedChangeChick for that row. When the user flips a
 * switch, the listener updates the item's flag and calls SetSaveOpenBottomMenuList with the item's
 * authId. That method posts a JSON body built by StrJsonParams.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.zallelio.zqyk.ACache;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.response.OpenAllBottomMenuData;
import com.zallelio.zqyk.utils.StrJsonParams;
import com.zallelio.zqyk.utils.Utils;
import com.zallelio.zqyk.widget.switchbutton.SwitchButton;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import okhttp3.RequestBody;

public class OpenAllBottomMenuListAdapter extends BaseAdapter {

    private Context _context;
    List<OpenAllBottomMenuData> _Infos;

    public OpenAllBottomMenuListAdapter(Context context, List<OpenAllBottomMenuData> Infos)
    {
        this._context = context;
        this._Infos =Infos;
    }

    @Override
    public int getCount() {
        if(_Infos == null)
            return 0;
        else{
            return _Infos.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if(_Infos == null)
            return null;
        else{
            return _Infos.get(position);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(_context );
        OpenAllBottomMenuListHolder holder;

        if  (convertView == null){
            convertView = inflater.inflate(R.layout.activity_open_all_bottom_menu_list_item, null);
            holder = new OpenAllBottomMenuListHolder(position);

            holder.Txtico = (ImageView)  convertView.findViewById(R.id.Txtico);
            holder.TxtMenuName = (TextView)  convertView.findViewById(R.id.TxtMenuName);
            holder.IsOpenCheckBox = (SwitchButton)  convertView.findViewById(R.id.IsOpenCheckBox);
            convertView.setTag(holder);
        }else{
            holder = (OpenAllBottomMenuListHolder) convertView.getTag();
        }
        //设置数据

        holder.IsOpenCheckBox .setOnCheckedChangeListener(null);
        holder.TxtMenuName.setText(_Infos.get(position).getTitle());

        // The listener was removed just before, so these setChecked calls, on a new or recycled
        // row, neither send a save request nor write one row's state into another item.
        if(_Infos.get(position).isIsvisiblecheck())
        {
            holder.IsOpenCheckBox.setChecked(true);
        }
        else{
            holder.IsOpenCheckBox.setChecked(false);
        }

        holder.IsOpenCheckBox.setOnCheckedChangeListener(new OnCheckedChangeChick(position));
        // Glide replaces any load still pending for this ImageView, so a recycled row does not end
        // up showing an earlier row's icon.
        Glide.with(_context).load(_Infos.get(position).getIcon()).into(holder.Txtico);

        return convertView;
    }

    /**
     * Passes only the authId to the body builder, not the new on/off value. The request carries
     * the cached "token" as a Bearer Authorization header and a "dispatch: android" header. It is
     * tagged with this adapter so OkGo can cancel it by that tag.
     */
    private  void SetSaveOpenBottomMenuList(int authid)
    {
        RequestBody baseBody = RequestBody.create(Utils.JSONMediaType, StrJsonParams.SetSaveOpenBottomMenuList(authid));
        OkGo.<String>post("https://api.example/apis/QuanYou/fast/settingFast.do")
                .tag(this)
                .upRequestBody(baseBody)
                .headers("Authorization", "Bearer "+ ACache.get(_context).getAsString("token"))
                .headers("dispatch", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // 请求成功的回调
                        Log.d("EasyHttpActivity", "response:" + response.body());
                        Log.e("JSON onSuccess", String.valueOf(response!=null?response.body():null));
                        JSON.parseObject(String.valueOf(response!=null?response.body():null)).getString("status");
                    }

                    // On failure a toast is shown. The item's flag was already changed locally and
                    // stays as the switch left it.
                    @Override
                    public void onError(Response<String> response) {
                        // 请求错误的回调
                        super.onError(response);
                        Toast.makeText(_context, "网络请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class  OpenAllBottomMenuListHolder{
        ImageView Txtico;
        public TextView TxtMenuName;
        public SwitchButton IsOpenCheckBox;
        public TextView Txtlabel;
        int _index;

        public OpenAllBottomMenuListHolder(int poestion)
        {
            _index = poestion;
        }
    }

    public class OnCheckedChangeChick implements CompoundButton.OnCheckedChangeListener {
        int pindex = 0;

        public OnCheckedChangeChick(int index) {
            pindex = index;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Runs for changes both on and off. Example: turning on the switch of row 2 sets item
            // 2's flag to true and posts item 2's authId; turning it off again posts the same
            // authId once more.
            _Infos.get(pindex).setIsvisiblecheck(isChecked);
            SetSaveOpenBottomMenuList(_Infos.get(pindex).getAuthId());
        }
    }


}
