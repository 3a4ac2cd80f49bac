// Stand-in for FlowLayout (com.zhy:flowlayout-lib), not served: a FlowLayout of an adapter's tags; a tap selects a tag and calls the listener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    /**
     * The library's max_select attribute is not read here, so any number of tags can be selected
     * at once.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            // 适配器自己设了点击的标签保留其点击
            if (!tag.hasOnClickListeners()) {
                tag.setOnClickListener(v -> {
                    tag.setSelected(!tag.isSelected());
                    if (onTagClickListener != null) onTagClickListener.onTagClick(tag, position, this);
                });
            }
            addView(tag);
        }
    }
}
