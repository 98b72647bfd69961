package com.zallelio.zqyk.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.databinding.PopupwindowThreeAddBinding;

/**
 * Drop-down menu with four rows and four check boxes (the four-option form of MorePopWindow).
 * Each row forwards its click to the listener set for it. The rows start hidden; the caller
 * shows the ones the user's menu rights allow.
 */
public class ThreeMorePopWindow extends PopupWindow implements View.OnClickListener {

	LinearLayout re_addfriends;
	LinearLayout re_chatroom;
	LinearLayout re_sellingout;
	LinearLayout re_service365;
	CheckBox IsCheckButton1;
	CheckBox IsCheckButton2;
	CheckBox IsCheckButton3;
	CheckBox IsCheckButton4;

	public CheckBox getIsCheckButton1() {
		return IsCheckButton1;
	}

	public CheckBox getIsCheckButton2() {
		return IsCheckButton2;
	}

	public CheckBox getIsCheckButton3() {
		return IsCheckButton3;
	}

	public CheckBox getIsCheckButton4() {
		return IsCheckButton4;
	}

	public LinearLayout getRe_addfriends() {
		return re_addfriends;
	}

	public LinearLayout getRe_chatroom() {
		return re_chatroom;
	}

	public LinearLayout getRe_sellingout() {
		return re_sellingout;
	}

	public LinearLayout getRe_service365() {
		return re_service365;
	}

	public ThreeMorePopWindow(final Activity context) {
		//加载弹窗的布局文件
		PopupwindowThreeAddBinding binding = PopupwindowThreeAddBinding.inflate(context.getLayoutInflater());
		View view = binding.getRoot();

		IsCheckButton1 = binding.IsCheckButton1;
		IsCheckButton2 = binding.IsCheckButton2;
		IsCheckButton3 = binding.IsCheckButton3;
		IsCheckButton4 = binding.IsCheckButton4;

		this.setContentView(view);
		this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹窗可获取焦点，弹窗外可点击
		this.setFocusable(true);
		// Focusable plus outside-touchable lets a tap outside the window dismiss it.
		this.setOutsideTouchable(true);
		// 刷新状态
		this.update();
		// 设置弹窗动画
		this.setAnimationStyle(R.style.AnimationPreview);
		// 设置每个子布局的事件监听
		re_addfriends = binding.reAddfriends;
		re_chatroom = binding.reChatroom;
		re_sellingout = binding.reSellingout;
		re_service365 = binding.reService365;

		// Hidden until the caller learns which work-order types the user may see (menu ids
		// 256..259); the caller only ever makes rows visible.
		re_addfriends.setVisibility(View.GONE);
		re_chatroom.setVisibility(View.GONE);
		re_sellingout.setVisibility(View.GONE);
		re_service365.setVisibility(View.GONE);

		re_addfriends.setOnClickListener(this);
		re_chatroom.setOnClickListener(this);
		re_sellingout.setOnClickListener(this);
		re_service365.setOnClickListener(this);
	}

	/**
	 * 未显示时显示弹窗，已显示时关闭弹窗
	 * @param parent 设置PopupWindow依赖于哪个View
	 */
	public void showPopupWindow(View parent) {
		if (!this.isShowing()) {
			// 设置window相对view显示的位置
			this.showAsDropDown(parent, 0, 0);
		} else {
			this.dismiss();
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Mapping as in MorePopWindow: re_addfriends goes to confirmListener, re_chatroom to
		// middleListener; re_sellingout to sellingoutListener and re_service365 to
		// servicelListener. A row with no listener does nothing.
		if (id == R.id.re_addfriends) {
			if (confirmListener != null) {
				confirmListener.onClick(v);
			}
		} else if (id == R.id.re_chatroom) {
			if (middleListener != null) {
				middleListener.onClick(v);
			}
		} else if (id == R.id.re_sellingout) {
			if (sellingoutListener != null) {
				sellingoutListener.onClick(v);
			}
		} else if (id == R.id.re_service365) {
			if (servicelListener != null) {
				servicelListener.onClick(v);
			}
		}
	}

	private View.OnClickListener confirmListener;

	private View.OnClickListener middleListener;

	private View.OnClickListener sellingoutListener;

	private View.OnClickListener servicelListener;

	public void setConfirmListener(View.OnClickListener confirmListener) {
		this.confirmListener = confirmListener;
	}

	public void setMiddleListener(View.OnClickListener middleListener) {
		this.middleListener = middleListener;
	}

	public void setSellingoutListener(View.OnClickListener sellingoutListener) {
		this.sellingoutListener = sellingoutListener;
	}

	public void setServicelListener(View.OnClickListener servicelListener) {
		this.servicelListener = servicelListener;
	}
}
