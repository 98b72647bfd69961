/*
 * Drop-down popup that inflates a three-row menu with three check boxes and forwards each row tap
 * to a listener the caller supplies. The constructor wires the rows to this object's onClick,
 * which sends re_addfriends to the confirm listener, re_chatroom to the middle listener and
 * re_scanner to the cancel listener, and does nothing for a listener left null. showPopupWindow
 * toggles the popup under an anchor view. The check boxes are exposed through getters so callers
 * can read or change their state.
 */
package com.zallelio.zqyk.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zallelio.zqyk.R;

public class MorePopWindow extends PopupWindow implements View.OnClickListener {

	LinearLayout re_addfriends;
	LinearLayout re_chatroom;
	LinearLayout re_scanner;
	/**
	 * Found in the inflated layout by the constructor; the setters only replace these references
	 * and do not change what the popup shows.
	 */
	CheckBox IsCheckButton1;
	CheckBox IsCheckButton2;
	CheckBox IsCheckButton3;

	public CheckBox getIsCheckButton1() {
		return IsCheckButton1;
	}


	public void setIsCheckButton1(CheckBox isCheckButton1) {
		IsCheckButton1 = isCheckButton1;
	}

	public CheckBox getIsCheckButton2() {
		return IsCheckButton2;
	}


	public void setIsCheckButton2(CheckBox isCheckButton2) {
		IsCheckButton2 = isCheckButton2;
	}

	public CheckBox getIsCheckButton3() {
		return IsCheckButton3;
	}


	public void setIsCheckButton3(CheckBox isCheckButton3) {
		IsCheckButton3 = isCheckButton3;
	}

	public MorePopWindow(final Activity context) {
		// 加载布局
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		//加载弹窗的布局文件

		View view = inflater.inflate(R.layout.popupwindow_add, null);

		IsCheckButton1 = (CheckBox) view.findViewById(R.id.IsCheckButton1);
		IsCheckButton2 = (CheckBox) view.findViewById(R.id.IsCheckButton2);
		IsCheckButton3 = (CheckBox) view.findViewById(R.id.IsCheckButton3);

		this.setContentView(view);
		this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹窗可获取焦点，弹窗外可点击
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		// 刷新状态
		this.update();
		// 设置弹窗动画
		this.setAnimationStyle(R.style.AnimationPreview);
		// 设置每个子布局的事件监听
		re_addfriends = (LinearLayout) view.findViewById(R.id.re_addfriends);
		re_chatroom = (LinearLayout) view.findViewById(R.id.re_chatroom);
		re_scanner = (LinearLayout) view.findViewById(R.id.re_scanner);

		// Each row routes to onClick below; the popup stays open after a tap unless a listener
		// dismisses it.
		re_addfriends.setOnClickListener(this);
		re_chatroom.setOnClickListener(this);
		re_scanner.setOnClickListener(this);
	}

	/**
	 * 未显示时显示弹窗，已显示时关闭弹窗
	 * @param parent 设置PopupWindow依赖于哪个View
	 */
	public void showPopupWindow(View parent) {
		// Repeated calls alternate: one shows the popup directly below parent with no offset, the
		// next dismisses it.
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
		if (id == R.id.re_addfriends) {
			if (confirmListener != null) {
				confirmListener.onClick(v);
			}

		} else if (id == R.id.re_chatroom) {
			if (middleListener != null) {
				middleListener.onClick(v);
			}

		} else if (id == R.id.re_scanner) {
			if (cancelListener != null) {
				cancelListener.onClick(v);
			}

		}
	}

	/**
	 * Listeners start null and are set by the caller; while one is null, its row's tap does
	 * nothing.
	 */
	private View.OnClickListener confirmListener;

	private View.OnClickListener cancelListener;

	private View.OnClickListener middleListener;

	public View.OnClickListener getConfirmListener() {
		return confirmListener;
	}

	public void setConfirmListener(View.OnClickListener confirmListener) {
		this.confirmListener = confirmListener;
	}

	public View.OnClickListener getCancelListener() {
		return cancelListener;
	}

	public void setCancelListener(View.OnClickListener cancelListener) {
		this.cancelListener = cancelListener;
	}

	public View.OnClickListener getMiddleListener() {
		return middleListener;
	}

	public void setMiddleListener(View.OnClickListener middleListener) {
		this.middleListener = middleListener;
	}
}
