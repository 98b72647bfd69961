package com.zallelio.zqyk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Rows of the scroll-fade test screen: one line of text per entity.
 */
public class TestMainMenuScollbarAdapter extends RecyclerView.Adapter<TestMainMenuScollbarAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<TestMainMenuScollbarActivity.BaseEntity> entities;

    public TestMainMenuScollbarAdapter(Context context, ArrayList<TestMainMenuScollbarActivity.BaseEntity> entities) {
        this.context = context;
        this.entities = entities != null ? entities : new ArrayList<TestMainMenuScollbarActivity.BaseEntity>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.text.setText(entities.get(position).getTest());
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(android.R.id.text1);
        }
    }
}
