/*
 * Six-box verification code input. Every box shares this view as its text watcher and key
 * listener, and currentIndex tracks the box to be typed next. Typing into a box moves focus on by
 * one; typing into the last box calls the listener's onCodeComplete. Delete on an empty box moves
 * back one box and clears it. Every touch is intercepted, so a tap reaches this view's own click
 * listener, which opens the keyboard on the current box.
 */
package com.zalterix.fszl.widget;

import anda.travel.utils.KeyboardUtils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zalterix.fszl.R;

import java.util.ArrayList;
import java.util.List;

public class CodeInputView extends LinearLayout implements TextWatcher, View.OnKeyListener {

    private int currentIndex = 0;
    private List<EditText> editTexts = new ArrayList<>();

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_code_input, this, true);
        int[] ids = {R.id.edit1, R.id.edit2, R.id.edit3, R.id.edit4, R.id.edit5, R.id.edit6};
        for (int i = 0; i < ids.length; i++) {
            EditText editText = (EditText) view.findViewById(ids[i]);
            editText.setOnKeyListener(this);
            editText.addTextChangedListener(this);
            editTexts.add(editText);
        }
        // Inflating with attachToRoot set to true returns this view, so the click listener is set
        // on the container.
        view.setOnClickListener(this::onContainerClick);
    }

    private void onContainerClick(View view) {
        KeyboardUtils.showKeyboard(getCurrentEditText());
    }

    public EditText getCurrentEditText() {
        return editTexts.get(currentIndex);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing a digit into an empty box gives start 0 and count 1. Clearing a box gives count
        // 0, so it never moves focus.
        if (start == 0 && count >= 1) {
            // The watcher is shared and cannot tell which box changed, so it moves on from
            // currentIndex; index 5 is the last box.
            if (currentIndex != editTexts.size() - 1) {
                currentIndex++;
                editTexts.get(currentIndex).requestFocus();

            } else {
                if (listener != null) {
                    listener.onCodeComplete();
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        EditText editText = (EditText) v;
        // Acts only on an empty box, on key down, and never on the first box. It returns false, so
        // the box still handles the key itself.
        if (keyCode == KeyEvent.KEYCODE_DEL && editText.getText().length() == 0) {
            int action = event.getAction();
            if (currentIndex != 0 && action == KeyEvent.ACTION_DOWN) {
                currentIndex--;
                editTexts.get(currentIndex).requestFocus();
                // Clearing the box fires onTextChanged with count 0, so currentIndex stays on this
                // box.
                editTexts.get(currentIndex).setText("");
            }

        }
        return false;
    }

    /**
     * Joins the boxes in order; empty boxes add nothing, so the result can be shorter than six
     * characters.
     */
    public String getVerificationCode() {
        StringBuffer buffer = new StringBuffer();
        for (EditText editText : editTexts) {
            buffer.append(editText.getText().toString());
        }
        return buffer.toString();
    }

    /**
     * When null, completing the last box does nothing.
     */
    CodeInputListener listener;

    public interface CodeInputListener {

        void onCodeComplete();
    }

    public void setCodeInputListener(CodeInputListener listener) {
        this.listener = listener;
    }

    private void initAttributes(Context context, AttributeSet attrs) {

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Children never receive touches, so the boxes cannot be picked directly and focus moves
        // only through typing and delete.
        return true;
    }
}
