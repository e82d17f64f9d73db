/*
 * Shows one image in the fragment's ImageView, loaded by Glide from a fixed web address and cached
 * on disk.
 */
package com.calnelio.play.ui.msg.im.detail.call;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calnelio.play.R;

public class ImgFragment extends Fragment {


    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null but holds no keys, and
     * nothing about the image depends on the arguments.
     */
    public static ImgFragment newInstance(String param1, String param2) {
        ImgFragment fragment = new ImgFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_img, container, false);
        ImageView ivImg = inflate.findViewById(R.id.iv_img);
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded resource on disk,
        // so a later load of the same address can skip the network.
        Glide.with(getContext())
                .load("http://g.hiphotos.baidu.com/image/pic/item/55e736d12f2eb938d5277fd5d0628535e5dd6f4a.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivImg);
        return inflate;
    }
}
