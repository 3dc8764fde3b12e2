/*
 * Supplies a ViewPager with one page per heading, inflating slide_layout and filling its two texts
 * from parallel arrays indexed by the page position.
 */
package com.RalraRel.Reference;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public class SliderAdapter extends PagerAdapter {

    private final Context context;

    /**
     * Both arrays must keep the same length, because getCount uses headings while descriptions is
     * read at the same index.
     */
    private final String[] headings = {"Welcome", "Stay connected", "Get started"};
    private final String[] descriptions = {"A short tour of the app.", "It needs the internet.", "Tap Finish to begin."};

    public SliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return headings.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page view itself serves as the key object, since instantiateItem returns that view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.slide_layout, container, false);
        ((TextView) view.findViewById(R.id.slide_heading)).setText(headings[position]);
        ((TextView) view.findViewById(R.id.slide_desc)).setText(descriptions[position]);
        // inflate was called with attach set to false, so the page only appears because it is
        // added here.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
