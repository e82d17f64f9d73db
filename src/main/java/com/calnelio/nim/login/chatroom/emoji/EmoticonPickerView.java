package com.calnelio.nim.login.chatroom.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

/**
 * The emoji board under a chat's input bar: a grid of emoji; a tap hands the chosen one to the
 * input panel, which puts it into the text being written.
 */
public class EmoticonPickerView extends GridView {
    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05", "\uD83D\uDE06",
            "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE1C", "\uD83D\uDE0E",
            "\uD83D\uDE0F", "\uD83D\uDE12", "\uD83D\uDE14", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE31",
            "\uD83D\uDE33", "\uD83D\uDE34", "\uD83D\uDE37", "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDE4F", "\u2764\uFE0F",
            "\uD83C\uDF39", "\uD83C\uDF89", "\uD83D\uDC8B", "\uD83D\uDCAA", "\uD83D\uDC4C", "\uD83D\uDE48", "\uD83C\uDF1F"
    };

    public interface OnEmojiSelectedListener {
        void onEmojiSelected(String emoji);
    }

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
        setGravity(Gravity.CENTER);
    }

    /** Fills the board and shows it; each tap is reported to the listener. */
    public void show(OnEmojiSelectedListener listener) {
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, EMOJI) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(24);
                return view;
            }
        });
        setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onEmojiSelected(EMOJI[position]);
            }
        });
        setVisibility(View.VISIBLE);
    }
}
