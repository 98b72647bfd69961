/*
 * Shows a list of attachment records as rows, each with a name and a delete icon, and lets the
 * user delete a row after a yes/no dialog. getView binds each row's description and gives its
 * delete icon a listener tied to the row's current position. Confirming a delete records the
 * attachment's ID in removeAccessoryIds, takes the record out of the list passed to the
 * constructor, and redraws the rows. Callers read the collected IDs through getRemoveAccessoryIds.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallelio.zqyk.R;
import com.zallelio.zqyk.response.AccessorySitesFiles;
import com.zallelio.zqyk.widget.DialogWithYesOrNoUtils;
import com.zallelio.zqyk.widget.NToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StudentFileViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list is held, not copied, so deletions made here change the caller's list too.
     */
    public List<AccessorySitesFiles> _Infos;

    /**
     * Collects the accessory ID of each confirmed deletion, in the order they happen; nothing in
     * this class clears it.
     */
    List<Integer> removeAccessoryIds = new ArrayList<>();

    /**
     * Returns the live list, so the caller also sees IDs added after this call.
     */
    public List<Integer> getRemoveAccessoryIds() {
        return removeAccessoryIds;
    }

    public StudentFileViewAdapter(Context con, List<AccessorySitesFiles> Infos) {
        context = con;
        _Infos = Infos;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        if (_Infos == null) return 0;

        return _Infos.size();
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public Object getItem(int position) {
        if (_Infos == null) return null;
        return _Infos.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final StudentFileViewAdapter.StudentJobView view;
        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh row is inflated and its views are looked up once; the holder is stored as the
        // tag so a recycled row skips the lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_work_file_item, null);
            view = new StudentFileViewAdapter.StudentJobView(position);

            view.TxtName = convertView.findViewById(R.id.TxtName);
            view.TxtDelete = convertView.findViewById(R.id.TxtDelete);
            view.LinearLayoutOnClickBookInfo = convertView.findViewById(R.id.LinearLayoutOnClickInfo);
            convertView.setTag(view);
        } else {
            view = (StudentFileViewAdapter.StudentJobView) convertView.getTag();
        }

        // recycled rows must delete the item they currently show
        view.TxtDelete.setOnClickListener(new StudentFileViewAdapter.DeletelinearLayoutCenterClick(position));
        // Only the record's description is shown in the row.
        view.TxtName.setText(_Infos.get(position).getDescription());

        return convertView;
    }

    static class StudentJobView {
        TextView TxtName;
        ImageView TxtDelete;
        LinearLayout LinearLayoutOnClickBookInfo;
        /**
         * Set only when the holder is created, so on a recycled row it keeps the position the row
         * was first built for; the delete listener carries the current position instead.
         */
        int _index;

        public StudentJobView(int poestion) {
            this._index = poestion;
        }
    }

    // 点击事件
    private class linearLayoutCenterClick implements View.OnClickListener {
        int index;

        public linearLayoutCenterClick(int pos) {
            index = pos;
        }

        @Override
        public void onClick(View v) {
            if (checkEndsWithInStringArray(_Infos.get(index).toString(), context.getResources().getStringArray(R.array.fileEndingImage1))) {
                NToast.shortToast(context, context.getString(R.string.portrait_up_media_file_on_load));
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(android.content.Intent.ACTION_VIEW);
                String type = _Infos.get(index).toString();
                intent.setDataAndType(Uri.parse(type), "image/*");
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.parse(type));

                context.startActivity(intent);
            }
        }
    }

    // 点击事件
    private class DeletelinearLayoutCenterClick implements View.OnClickListener {
        int index;

        public DeletelinearLayoutCenterClick(int pos) {
            index = pos;
        }

        @Override
        public void onClick(View v) {
            // Nothing changes until the user confirms; this dialog uses only the confirm callback,
            // so the edit and password callbacks are left empty.
            DialogWithYesOrNoUtils.getInstance().showDialog(context, "是否删除附件？", new DialogWithYesOrNoUtils.DialogCallBack() {
                @Override
                public void executeEvent() {
                    // The ID is read before removal, because afterwards the index no longer points
                    // to this record.
                    removeAccessoryIds.add(_Infos.get(index).getAccessoryId());
                    // Removal is by object, so the first element equal to this record goes;
                    // notifyDataSetChanged then rebinds the rows and gives each delete listener
                    // its new position.
                    _Infos.remove(_Infos.get(index));
                    notifyDataSetChanged();
                }

                @Override
                public void executeEditEvent(String editText) {

                }

                @Override
                public void updatePassword(String oldPass, String newPass) {

                }
            });

        }
    }

    /**
     * Only checkItsEnd is lowercased, not the endings, so "A.PNG" matches an ending ".png" but not
     * ".PNG". It returns true at the first match and false for an empty array.
     */
    public boolean checkEndsWithInStringArray(String checkItsEnd,
                                              String[] fileEndings) {
        for (String aEnd : fileEndings) {
            if (checkItsEnd.toLowerCase().endsWith(aEnd))
                return true;
        }
        return false;
    }

    @SuppressWarnings("unused")
    private boolean openIsFile(final File currentPath) {

        if (checkEndsWithInStringArray(currentPath.toString(),
                context.getResources().getStringArray(R.array.fileEndingImage))) {
            return true;
        }
        if (checkEndsWithInStringArray(currentPath.toString(),
                context.getResources().getStringArray(R.array.fileEndingWord))) {
            return true;
        }
        if (checkEndsWithInStringArray(currentPath.toString(),
                context.getResources().getStringArray(R.array.fileEndingExcel))) {
            return true;
        }

        if (checkEndsWithInStringArray(currentPath.toString(),
                context.getResources().getStringArray(R.array.fileEndingTxt))) {
            return true;
        }

        // ppt
        if (checkEndsWithInStringArray(currentPath.toString(),
                context.getResources().getStringArray(R.array.fileEndingPPT))) {
            return true;
        }

        return false;
    }
}
