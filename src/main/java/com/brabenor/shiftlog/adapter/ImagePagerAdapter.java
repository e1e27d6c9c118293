/*
 * Supplies ViewPager pages from a list of Image items, one ImageView per position, created when
 * the pager asks for it and removed when the pager drops it.
 */
package com.brabenor.shiftlog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brabenor.shiftlog.model.Image;

import java.util.List;

/**
 * Pages of the pro version screen: each page is one ImageView showing an Image's drawable.
 */
public class ImagePagerAdapter extends PagerAdapter {

    Context context;
    List<Image> list;

    public ImagePagerAdapter(Context context, List<Image> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The count is read from the live list, so changes to it reach the pager only after
        // notifyDataSetChanged.
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_CENTER scales the drawable to fit inside the page while keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(list.get(position).getImage());
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
