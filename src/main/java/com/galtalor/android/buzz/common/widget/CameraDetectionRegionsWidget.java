/*
 * Shows a camera image under a grid of 4 rows by 6 columns of cells that mark detection regions,
 * and lets the user toggle cells by touch. fillCases loads a region model into the cells and
 * toRegions reads it back, using each cell's tag as the stored state. setEditionMode enables drag
 * painting, while setDisplayMode replaces it with a plain click listener. The offline, privacy and
 * preview modes switch which overlay is visible.
 */
package com.galtalor.android.buzz.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.model.GaltalorDeviceDetectionRegions;

import java.util.ArrayList;
import java.util.List;

public class CameraDetectionRegionsWidget extends FrameLayout {

    @BindView(R.id.grid_container)
    GridContainerRelativeLayout mGridContainer;
    @BindView(R.id.grip_pic)
    ImageView mThumbnailImage;
    @BindView(R.id.container_privacy)
    LinearLayout mPrivacyContainer;
    @BindView(com.quby.apps.toonSecurity.R.id.container_offline)
    LinearLayout mOfflineContainer;
    @BindView(R.id.grid_0_0)
    View mGrid0_0;
    @BindView(R.id.grid_0_1)
    View mGrid0_1;
    @BindView(R.id.grid_0_2)
    View mGrid0_2;
    @BindView(R.id.grid_0_3)
    View mGrid0_3;
    @BindView(R.id.grid_0_4)
    View mGrid0_4;
    @BindView(R.id.grid_0_5)
    View mGrid0_5;
    @BindView(R.id.grid_1_0)
    View mGrid1_0;
    @BindView(R.id.grid_1_1)
    View mGrid1_1;
    @BindView(R.id.grid_1_2)
    View mGrid1_2;
    @BindView(R.id.grid_1_3)
    View mGrid1_3;
    @BindView(R.id.grid_1_4)
    View mGrid1_4;
    @BindView(R.id.grid_1_5)
    View mGrid1_5;
    @BindView(R.id.grid_2_0)
    View mGrid2_0;
    @BindView(R.id.grid_2_1)
    View mGrid2_1;
    @BindView(R.id.grid_2_2)
    View mGrid2_2;
    @BindView(R.id.grid_2_3)
    View mGrid2_3;
    @BindView(R.id.grid_2_4)
    View mGrid2_4;
    @BindView(R.id.grid_2_5)
    View mGrid2_5;
    @BindView(R.id.grid_3_0)
    View mGrid3_0;
    @BindView(R.id.grid_3_1)
    View mGrid3_1;
    @BindView(R.id.grid_3_2)
    View mGrid3_2;
    @BindView(R.id.grid_3_3)
    View mGrid3_3;
    @BindView(R.id.grid_3_4)
    View mGrid3_4;
    @BindView(R.id.grid_3_5)
    View mGrid3_5;

    /**
     * Selection state of the cell under the finger at ACTION_DOWN; the whole stroke paints its
     * opposite, so one drag either selects or clears every cell it passes.
     */
    private boolean cellPaintValue;
    /**
     * Indexed [row][column] and filled only in initGrid.
     */
    private final View[][] gridCells = new View[4][6];
    private final OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // Maps the touch to a column and row: with a 600×400 view, cells are 100×100, so (250,
            // 390) gives 2.5 and 3.9, which is cell [3][2].
            float relWidth = event.getX() / (view.getWidth() / 6f);
            float relHeight = event.getY() / (view.getHeight() / 4f);

            // Align cropped positions into allowed intervals
            relWidth = Math.min(Math.max(0f, relWidth), 5);
            // Clamping keeps drags past the edges on the border cells: x = 650 gives 6.5, clamped
            // to column 5, and negative values go to 0.
            relHeight = Math.min(Math.max(0f, relHeight), 3);

            // Manipulate current cell
            View currentCell = gridCells[(int) relHeight][(int) relWidth];
            // Only the down event samples the starting state; later events reuse it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                cellPaintValue = isCellSelected(currentCell);
            }

            // Paint with calculated value
            setCellSelected(currentCell, !cellPaintValue);
            // Runs on every event of the stroke, including moves and the final up, so repeated
            // events on one cell just repaint the same value.
            currentCell.invalidate();

            // Fire an event to signal changes
            if (updateListener != null) {
                updateListener.run();
            }

            // The widget's own click handling decides whether the event is reported as consumed.
            return performClick();
        }
    };
    /**
     * Called after every painted touch event; null means nobody is notified.
     */
    @Nullable
    private Runnable updateListener;

    public CameraDetectionRegionsWidget(@NonNull Context context) {
        super(context);
        initGrid();
    }

    public CameraDetectionRegionsWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initGrid();
    }

    public CameraDetectionRegionsWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGrid();
    }

    private void initGrid() {
        // Inflating with this as root attaches the layout directly inside the frame, so binding
        // can find the cells.
        final View view = FrameLayout.inflate(getContext(), R.layout.widget_detection_regions, this);
        ButterKnife.bind(this, view);
        mGridContainer.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        gridCells[0][0] = mGrid0_0;
        gridCells[0][1] = mGrid0_1;
        gridCells[0][2] = mGrid0_2;
        gridCells[0][3] = mGrid0_3;
        gridCells[0][4] = mGrid0_4;
        gridCells[0][5] = mGrid0_5;
        gridCells[1][0] = mGrid1_0;
        gridCells[1][1] = mGrid1_1;
        gridCells[1][2] = mGrid1_2;
        gridCells[1][3] = mGrid1_3;
        gridCells[1][4] = mGrid1_4;
        gridCells[1][5] = mGrid1_5;
        gridCells[2][0] = mGrid2_0;
        gridCells[2][1] = mGrid2_1;
        gridCells[2][2] = mGrid2_2;
        gridCells[2][3] = mGrid2_3;
        gridCells[2][4] = mGrid2_4;
        gridCells[2][5] = mGrid2_5;
        gridCells[3][0] = mGrid3_0;
        gridCells[3][1] = mGrid3_1;
        gridCells[3][2] = mGrid3_2;
        gridCells[3][3] = mGrid3_3;
        gridCells[3][4] = mGrid3_4;
        gridCells[3][5] = mGrid3_5;
    }

    private boolean isCellSelected(View cell) {
        // Untagged cells count as unselected.
        return cell.getTag() != null && cell.getTag().equals(true);
    }

    private void setCellSelected(View cell, boolean selected) {
        // The background is only the visual; the tag holds the state read by isCellSelected and
        // toRegions.
        cell.setBackground(ContextCompat.getDrawable(getContext(), selected
            ? R.drawable.draw_single_px_stroke_white
            : R.drawable.draw_fill_secondary_opacity_stroke_white));
        cell.setTag(selected);
    }

    /**
     * Applies the model row by row; entries beyond 4 rows or 6 columns are skipped, and cells it
     * does not reach keep their current state, so a 3×5 model leaves row 3 and column 5 unchanged.
     */
    public void fillCases(@NonNull GaltalorDeviceDetectionRegions regions) {
        int y = 0;
        for (List<Boolean> row : regions.getRegions()) {
            int x = 0;
            for (Boolean value : row) {
                if (gridCells.length > y && gridCells[y].length > x) {
                    setCellSelected(gridCells[y][x], value);
                }
                x++;
            }
            y++;
        }
    }

    /**
     * Turns off touch painting so taps reach the given listener.
     */
    public void setDisplayMode(OnClickListener listener) {
        mGridContainer.setOnClickListener(listener);
        mGridContainer.setOnTouchListener(null);
    }

    public void setEditionMode() {
        mGridContainer.setOnClickListener(null);
        mGridContainer.setOnTouchListener(touchListener);
    }

    /**
     * Offline and privacy modes also make the container transparent; preview mode leaves the
     * background as it is.
     */
    public void setOfflineMode() {
        mGridContainer.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        mThumbnailImage.setVisibility(INVISIBLE);
        mPrivacyContainer.setVisibility(INVISIBLE);
        mOfflineContainer.setVisibility(VISIBLE);
    }

    public void setPreviewMode() {
        mThumbnailImage.setVisibility(VISIBLE);
        mPrivacyContainer.setVisibility(INVISIBLE);
        mOfflineContainer.setVisibility(INVISIBLE);
    }

    public void setPrivacyMode() {
        mGridContainer.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        mThumbnailImage.setVisibility(INVISIBLE);
        mOfflineContainer.setVisibility(INVISIBLE);
        mPrivacyContainer.setVisibility(VISIBLE);
    }

    public void setThumbnailBitmap(final Bitmap bitmap) {
        mThumbnailImage.setImageBitmap(bitmap);
    }

    public void setThumbnailDrawable(final Drawable drawable) {
        mThumbnailImage.setImageDrawable(drawable);
    }

    public void setUpdateListener(@Nullable Runnable listener) {
        this.updateListener = listener;
    }

    /**
     * Always builds 4 rows of 6 values from the cell tags, regardless of what fillCases last
     * received.
     */
    public GaltalorDeviceDetectionRegions toRegions() {
        List<List<Boolean>> regions = new ArrayList<>();
        for (int y = 0; y < 4; ++y) {
            List<Boolean> row = new ArrayList<>();
            for (int x = 0; x < 6; ++x) {
                if (gridCells.length > y && gridCells[y].length > x) {
                    boolean isSelected = isCellSelected(gridCells[y][x]);
                    row.add(isSelected);
                }
            }
            regions.add(row);
        }

        return new GaltalorDeviceDetectionRegions(regions);
    }
}
