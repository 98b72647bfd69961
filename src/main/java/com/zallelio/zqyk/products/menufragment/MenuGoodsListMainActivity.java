/*
 * Hosts the category picker screen. Sub-category choices arrive as DropDowngoodsTypeChildrenList
 * events and are kept as a ByLikeRequestData. The confirm button posts that object back over
 * EventBus, where the editing screen's category handler receives it, and closes the screen.
 */
package com.zallelio.zqyk.products.menufragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zallelio.zqyk.PublicTopTitleActivity;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.request.ByLikeRequestData;
import com.zallelio.zqyk.response.DropDowngoodsTypeChildrenList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MenuGoodsListMainActivity extends PublicTopTitleActivity {
    /**
     * Null until a sub-category event arrives. Each new event replaces it, so the last choice
     * wins.
     */
    ByLikeRequestData selectedType;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_list_main); //加载布局
        mTitle = findViewById(R.id.tv_title);
        mTitle.setText("选择商品");
        TextView OnClickOnInto=findViewById(R.id.OnClickOnInto);
        OnClickOnInto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送信息
                if (selectedType!=null){
                    EventBus.getDefault().post(selectedType);
                    finish();
                }else {
                    Toast.makeText(MenuGoodsListMainActivity.this, "请选择商器分类", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @Subscribe
    public void onEvent(DropDowngoodsTypeChildrenList child){
        if (child!=null){
            selectedType=new ByLikeRequestData();
            // The child's value becomes the type id and its label becomes the type name, the two
            // fields the editing screen reads.
            selectedType.setTypeid(child.getValue());
            selectedType.setTypename(child.getLabel());
        }
    }

}
