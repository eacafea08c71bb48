/*
 * Launches a pager of images from intent extras and keeps a text counter in step with the selected
 * page. goIntent packs the type, the list and the start index into extras. onCreate reads them
 * back with fallbacks, hands the list to the inner adapter and jumps to the clamped start page.
 * The adapter builds one full-size ImageView per page and has Glide load it as a File or as a
 * plain string, depending on the type.
 */
package com.foin.baselibrary.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen preview of a list of images, opened at a given one. Swipe between them; a tap
 * closes the preview. The counter at the bottom shows which image is on screen ("2/5").
 */
public class ImagePreviewActivity extends AppCompatActivity {
    /** Images are local file paths. */
    public static final int TYPE_LOCAL = 1;
    /** Images are network URLs. */
    public static final int TYPE_URL = 2;

    /**
     * Extra keys shared by goIntent and onCreate; both sides must use the same names.
     */
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_IMAGES = "extra_images";
    private static final String EXTRA_POSITION = "extra_position";

    /**
     * @param type     {@link #TYPE_LOCAL} or {@link #TYPE_URL}
     * @param images   the images, in order
     * @param position index into images of the one shown first
     */
    public static void goIntent(Context context, int type, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putStringArrayListExtra(EXTRA_IMAGES, images);
        intent.putExtra(EXTRA_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place when the window and views are
        // created.
        setTheme(R.style.base_ImagePreviewTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_image_preview_activity);

        // A missing type falls back to TYPE_URL, so the sources are then loaded as plain strings;
        // a missing list becomes empty and a missing position becomes 0.
        int type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_URL);
        ArrayList<String> images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        if (images == null) images = new ArrayList<>();
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);

        ViewPager2 pager = findViewById(R.id.base_preview_pager);
        TextView indicator = findViewById(R.id.base_preview_indicator);
        int count = images.size();
        pager.setAdapter(new PreviewAdapter(type, images));
        // Rewrites the counter on each page change; count is read once above, so the counter
        // assumes the list keeps its size.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int page) {
                indicator.setText((page + 1) + "/" + count);
            }
        });
        if (count > 0) {
            // Clamps the requested index into the list: position 7 with 5 images gives 4, shown as
            // "5/5", and -2 gives 0. Passing false jumps to the page without a scroll animation,
            // and the counter is written here directly. With no images, neither the pager nor the
            // counter is touched.
            int start = Math.max(0, Math.min(position, count - 1));
            pager.setCurrentItem(start, false);
            indicator.setText((start + 1) + "/" + count);
        }
    }

    /**
     * A non-static inner class, so the tap handler can call the activity's finish.
     */
    private class PreviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int type;
        private final ArrayList<String> images;

        PreviewAdapter(int type, ArrayList<String> images) {
            this.type = type;
            this.images = images;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A tap on any image closes the whole preview.
            image.setOnClickListener(v -> finish());
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            String source = images.get(position);
            // TYPE_LOCAL wraps the path in a File; any other type passes the string to Glide as it
            // is.
            if (type == TYPE_LOCAL) {
                Glide.with(image).load(new File(source)).into(image);
            } else {
                Glide.with(image).load(source).into(image);
            }
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
