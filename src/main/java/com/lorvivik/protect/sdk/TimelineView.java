/*
 * Draws a scrollable camera timeline. The top 90 pixels hold a ruler band with time ticks and
 * labels. Coloured bars for stored sequences and events fill the area below it, a thin bottom
 * track marks the current position within the allowed range, and a triangle-and-line indicator
 * shows the current position. Touch drags and flings go through a GestureDetector into
 * scrollByFraction and then updateWindow, which clamps the position, recentres the visible window
 * and invalidates the view. While the view is attached, a poller runs every 500 ms and reports a
 * new user position once scrolling has been idle for more than 750 ms.
 */
package com.lorvivik.protect.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.helpers.CommonHelpers;

import com.lorvivik.protect.sdk.model.GaltalorTimelineEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineGenericEvent;
import com.lorvivik.protect.sdk.model.GaltalorTimelineSequence;
import com.lorvivik.protect.sdk.utils.DrawableHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TimelineView extends View
{
	/**
	 * All positions here are epoch milliseconds; minPosition and maxPosition bound the scrollable
	 * range, and updateWindow clamps currentPosition into it.
	 */
	private long minPosition;
	private long maxPosition;
	private long currentPosition;
	/**
	 * windowStart and windowEnd are always currentPosition minus and plus half of visibleSpan,
	 * recomputed together in updateWindow.
	 */
	private long windowStart;
	private long windowEnd;
	private long visibleSpan; // ms

	/**
	 * Recomputed from viewWidth and visibleSpan in updateWindow; onDraw compares them against
	 * thresholds to choose the ruler's tick spacing.
	 */
	private float pixelsPerSecond;
	private float pixelsPerMinute;
	private float pixelsPerHour;

	/**
	 * Taken from the pirMotion icon, or 100 if it is absent, and used to centre and gate every
	 * event icon, whatever its own size.
	 */
	private int iconWidth;

	private Bitmap pirMotionBitmap;
	private Bitmap humanBitmap;
	private Bitmap smokeBitmap;
	private Bitmap waterBitmap;
	private Bitmap pirBitmap;
	private Bitmap tagBitmap;
	private Bitmap shutterBitmap;
	private Bitmap upsellBitmap;

	private int viewWidth;
	private int viewHeight;
	private Paint indicatorPaint;
	private Paint rulerPaint;
	private Paint labelPaint;
	private Paint smallLabelPaint;
	private Paint centerLabelPaint;

	private Paint selectionPaint;
	private Paint trackPaint;
	private Paint contentPaint;
	private Paint topBandPaint;

	private Paint pirMotionPaint;
	private Paint humanPaint;
	private Paint smokePaint;
	private Paint waterPaint;
	private Paint pirPaint;
	private Paint tagPaint;
	private Paint shutterPaint;
	private Paint sectionPaint;

	private Scroller scroller;
	private GestureDetector gestureDetector;
	private int minEventWidth; // minimum width (px) of an event bar

	@Nullable
	private SimpleDateFormat dateFormat;
	private SimpleDateFormat getFormatDate() {
		// The formatter is cached only once a manager exists; before that each call builds a
		// default-locale formatter, and once cached it keeps the locale it was built with.
		if (dateFormat == null) {
			if (getManager() == null) return new SimpleDateFormat("d MMM", Locale.getDefault());
			dateFormat = new SimpleDateFormat("d MMM", getPlayerLocale());
		}
		return dateFormat;
	}

	private Calendar startTimeCalendar;
	private Calendar getStartTimeCalendar() {
		// Cached only when a configuration exists, so the ruler uses the camera device's time
		// zone; until then each call returns a fresh calendar in the default zone.
		if (startTimeCalendar == null) {
			if (getConfiguration() == null) return new GregorianCalendar(TimeZone.getDefault());
			startTimeCalendar = new GregorianCalendar(getConfiguration().getCameraDevice().getTimezone());
		}
		return startTimeCalendar;
	}

	private Calendar rulerTextCalendar;
	private Calendar getRulerTextCalendar() {
		if (rulerTextCalendar == null) {
			if (getManager() == null || getConfiguration() == null) return new GregorianCalendar(TimeZone.getDefault());
			rulerTextCalendar = new GregorianCalendar(getConfiguration().getCameraDevice().getTimezone());
		}
		return rulerTextCalendar;
	}

	@NonNull
	private Locale getPlayerLocale() {
		return getConfiguration() != null ? getConfiguration().getLocale() : Locale.getDefault();
	}
	@Nullable
	private CameraPlayerConfiguration getConfiguration() {
		return getManager() != null ? getManager().getConfiguration() : null;
	}

	@Nullable
	private LorvivikProtectCameraPlayerHost getCameraHost() {
		// The host is only found when the view's Context itself implements
		// LorvivikProtectCameraPlayerHost; a wrapped context yields null and everything that depends
		// on the manager falls back to defaults.
		return getContext() != null && getContext() instanceof LorvivikProtectCameraPlayerHost ? (LorvivikProtectCameraPlayerHost) getContext() : null;
	}

	private boolean userScrolling;
	/**
	 * lastReportedPosition suppresses duplicate onNewUserPosition calls, and lastScrollTime is the
	 * moment the position last actually moved during a user scroll.
	 */
	private long lastReportedPosition;
	private long lastScrollTime;

	private Rect textBounds;
	private RectF bounds;
	private Runnable positionPoller = new Runnable() {
		@Override
		public void run() {
			if (userScrolling) {
				// A scroll counts as finished once 750 ms have passed with no further movement;
				// userScrolling is then cleared, and the listener is told only when the position
				// has changed since the last report.
				if (System.currentTimeMillis() - lastScrollTime > 750) {
					userScrolling = false;
					if (lastReportedPosition != currentPosition) {
						lastReportedPosition = currentPosition;
						if (timelineListener != null)
							timelineListener.onNewUserPosition(lastReportedPosition);
					}
				}
			}
			// Reposts itself unconditionally, so it keeps running until onDetachedFromWindow
			// removes it.
			postDelayed(this, 500);
		}
	};

	interface TimelineListener
	{
		void onNewUserPosition(long position);
		void onScrolling(long position);
	}

	@Nullable
	private CameraManagerFragment getManager() {
		return getCameraHost() != null ? getCameraHost().getManager() : null;
	}

	private @Nullable
	TimelineListener timelineListener;

	public TimelineView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public TimelineView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	public TimelineView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		// The TypedArray must stay open until every colour, bitmap and drawable below is read; it
		// is recycled only after the upsell drawable.
		final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimelineView, defStyle, 0);

		int eventBackground = typedArray.getColor(R.styleable.TimelineView_galtalor_bgColor, Color.WHITE);
		int rulerBackground = typedArray.getColor(R.styleable.TimelineView_galtalor_bgRulerColor, Color.WHITE);
		int indicatorColor = typedArray.getColor(R.styleable.TimelineView_galtalor_indicatorColor, Color.BLACK);
		int rulerColor = typedArray.getColor(R.styleable.TimelineView_galtalor_rulerColor, 0xFF888888);
		int labelColor = typedArray.getColor(R.styleable.TimelineView_galtalor_rulerLabelColor, Color.BLACK);
		int pirMotionColor = typedArray.getColor(R.styleable.TimelineView_galtalor_pirMotionColor, 0xFF888888);
		int humanColor = typedArray.getColor(R.styleable.TimelineView_galtalor_humanColor, 0xFF888888);
		int smokeColor = typedArray.getColor(R.styleable.TimelineView_galtalor_smokeColor, 0xFF888888);
		int waterColor = typedArray.getColor(R.styleable.TimelineView_galtalor_waterColor, 0xFF888888);
		int tagColor = typedArray.getColor(R.styleable.TimelineView_galtalor_tagColor, 0xFF888888);
		int shutterColor = typedArray.getColor(R.styleable.TimelineView_galtalor_shutterColor, 0xFF888888);
		int sectionColor = typedArray.getColor(R.styleable.TimelineView_galtalor_sectionColor, 0xFFCCCCCC);

		pirMotionBitmap = loadBitmap(typedArray, R.styleable.TimelineView_galtalor_pirMotionDrawable);
		humanBitmap = loadBitmap(typedArray, R.styleable.TimelineView_galtalor_humanDrawable);
		smokeBitmap = loadBitmap(typedArray, R.styleable.TimelineView_galtalor_smokeDrawable);
		waterBitmap = loadBitmap(typedArray, R.styleable.TimelineView_galtalor_waterDrawable);
		shutterBitmap = loadBitmap(typedArray, R.styleable.TimelineView_galtalor_shutterDrawable);
		pirBitmap = loadBitmap(typedArray, R.styleable.TimelineView_galtalor_pirDrawable);
		tagBitmap = loadBitmap(typedArray, R.styleable.TimelineView_galtalor_tagDrawable);

		iconWidth = pirMotionBitmap != null ? pirMotionBitmap.getWidth() : 100;

		Drawable upsellDrawable = typedArray.getDrawable(R.styleable.TimelineView_galtalor_upsellDrawable);
		upsellBitmap = DrawableHelper.INSTANCE.getBitmapFromDrawable(upsellDrawable);
		int upsellWidth = upsellBitmap != null ? upsellBitmap.getWidth() : 0;

		typedArray.recycle();

		rulerPaint = new Paint();
		rulerPaint.setColor(rulerColor);
		rulerPaint.setStrokeWidth(1.0f);
		rulerPaint.setAntiAlias(true);
		rulerPaint.setStyle(Paint.Style.STROKE);

		labelPaint = new Paint();
		labelPaint.setColor(labelColor);
		labelPaint.setAntiAlias(true);
		labelPaint.setStyle(Paint.Style.FILL);
		labelPaint.setTextSize(spToPx(12));
		labelPaint.setFakeBoldText(true);

		smallLabelPaint = new Paint();
		smallLabelPaint.setColor(labelColor);
		smallLabelPaint.setAntiAlias(true);
		smallLabelPaint.setStyle(Paint.Style.FILL);
		smallLabelPaint.setTextSize(spToPx(9));
		smallLabelPaint.setFakeBoldText(true);

		centerLabelPaint = new Paint();
		centerLabelPaint.setColor(labelColor);
		centerLabelPaint.setAntiAlias(true);
		centerLabelPaint.setStyle(Paint.Style.FILL);
		centerLabelPaint.setTextSize(spToPx(14));
		centerLabelPaint.setTextAlign(Paint.Align.CENTER);
		centerLabelPaint.setFakeBoldText(true);

		selectionPaint = createPaint(indicatorColor);
		trackPaint = createPaint(rulerColor);

		contentPaint = createPaint(eventBackground);
		topBandPaint = createPaint(rulerBackground);

		pirMotionPaint = createPaint(withAlpha(pirMotionColor));
		humanPaint = createPaint(withAlpha(humanColor));
		smokePaint = createPaint(withAlpha(smokeColor));
		waterPaint = createPaint(withAlpha(waterColor));
		pirPaint = createPaint(withAlpha(tagColor));
		tagPaint = createPaint(withAlpha(tagColor));
		shutterPaint = createPaint(shutterColor);
		sectionPaint = createPaint(sectionColor);

		indicatorPaint = new Paint();
		indicatorPaint.setColor(indicatorColor);
		indicatorPaint.setStrokeWidth(1.0f);
		indicatorPaint.setAntiAlias(true);
		indicatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);

		bounds = new RectF();
		textBounds = new Rect();

		scroller = new Scroller(getContext());
		gestureDetector = new GestureDetector(getContext(), new FlingManager());
		zoomInterpolator = new DecelerateInterpolator();

		minEventWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, getContext().getResources().getDisplayMetrics());

		userScrolling = false;
		String upsellText = context.getString(R.string.player_gallery_upsell_moreEvents);
		// Starts with a one-day range at the current time and full zoom; onAttachedToWindow
		// replaces this when a configuration is available.
		resetTimeline(1, System.currentTimeMillis());
	}

	private Bitmap loadBitmap(TypedArray typedArray, int attr) {
		final int id = typedArray.getResourceId(attr, 0);
		// A missing attribute gives resource id 0, which yields a null bitmap, so drawEvent then
		// draws the bar without an icon.
		return id != 0 ? BitmapFactory.decodeResource(typedArray.getResources(), id) : null;
	}

	private Paint createPaint(int color) {
		final Paint paint = new Paint();
		paint.setColor(color);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		return paint;
	}

	// keeps the RGB part and forces an alpha of 0xB2
	private int withAlpha(int color) {
		// For example 0xFF3366CC becomes 0xB23366CC.
		return (color & 0x00FFFFFF) | 0xB2000000;
	}

	private float spanToFraction(long start, long end) {
		// Gives the offset from start to end as a share of the visible span; for example 15,000 ms
		// over a 60,000 ms span is 0.25, which fractionToPx turns into 270 px on a 1080 px view.
		return (float) (end - start) / (float) visibleSpan;
	}

	private int spToPx(int sp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getContext().getResources().getDisplayMetrics());
	}

	private float fractionToPx(float fraction) {
		return fraction * (float) viewWidth;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();

		if (getConfiguration() != null)
			resetTimeline(getConfiguration().getCameraDevice().getCvrTimelineSpan(), System.currentTimeMillis());

		// Running the poller directly starts its 500 ms self-reposting cycle.
		positionPoller.run();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		removeCallbacks(positionPoller);
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		bounds.set(0, 0, viewWidth, 90);
		canvas.drawRect(bounds, topBandPaint);
		bounds.set(0, 90, viewWidth, viewHeight - 5);
		canvas.drawRect(bounds, contentPaint);
		bounds.set(90, 90, 90, viewHeight - 5);
		canvas.drawRect(bounds, tagPaint);

		float x;

		canvas.drawLine(0, 90, viewWidth, 90, rulerPaint);

		int i = 0;
		// Second granularity: the start is truncated to a whole minute so i is 0 at each minute,
		// giving long ticks at :00 and :30 and a label each minute.
		if (pixelsPerSecond >= 5) {
			getStartTimeCalendar().setTimeInMillis(windowStart);

			getStartTimeCalendar().set(Calendar.SECOND, 0);

			long t = getStartTimeCalendar().getTimeInMillis();
			// Ticks before windowStart get negative x and simply fall off the left edge.
			while (t < windowEnd) {
				x = fractionToPx(spanToFraction(windowStart, t));
				if (i%30 == 0)
					canvas.drawLine(x, 75, x, 90, rulerPaint);
				else
					canvas.drawLine(x, 83, x, 90, rulerPaint);
				if (i%60 == 0)
					drawTimeLabel(canvas, x, t);
				i = i == 59 ? 0 : i + 1;
				t += 1000;
			}
		}
		else if (pixelsPerMinute >= 10) {
			// Minute granularity starting on the hour; for example a 1080 px view over one hour
			// gives 18 px per minute, so showHours is true, ticks appear only on even minutes,
			// long ticks every 5 minutes and labels only every 30 minutes.
			boolean showHours = pixelsPerMinute < 20;
			getStartTimeCalendar().setTimeInMillis(windowStart);

			getStartTimeCalendar().set(Calendar.SECOND, 0);
			getStartTimeCalendar().set(Calendar.MINUTE, 0);

			long t = getStartTimeCalendar().getTimeInMillis();
			while (t < windowEnd) {
				x = fractionToPx(spanToFraction(windowStart, t));
				if (i%5 == 0) {
					canvas.drawLine(x, 75, x, 90, rulerPaint);
					if (!showHours || i%30 == 0) {
						drawTimeLabel(canvas, x, t);
					}
				}
				else if (!showHours || i%2 == 0) {
					canvas.drawLine(x, 83, x, 90, rulerPaint);
				}
				i = i == 59 ? 0 : i+1;
				t += 60000;
			}
		}
		else if (pixelsPerMinute * 15 >= 25) {
			boolean showHours = pixelsPerMinute * 15 < 60;
			getStartTimeCalendar().setTimeInMillis(windowStart);

			getStartTimeCalendar().set(Calendar.SECOND, 0);
			getStartTimeCalendar().set(Calendar.MINUTE, 0);

			long t = getStartTimeCalendar().getTimeInMillis();
			while (t < windowEnd) {
				x = fractionToPx(spanToFraction(windowStart, t));
				if (i%2 == 0) {
					canvas.drawLine(x, 75, x, 90, rulerPaint);
					if (!showHours || i%4 == 0) {
						drawTimeLabel(canvas, x, t);
					}
				}
				else {
					canvas.drawLine(x, 83, x, 90, rulerPaint);
				}
				i++;
				t += 900000;
			}
		}
		else if (pixelsPerHour >= 20) {
			boolean showHours = pixelsPerHour < 60;
			getStartTimeCalendar().setTimeInMillis(windowStart);

			getStartTimeCalendar().set(Calendar.SECOND, 0);
			getStartTimeCalendar().set(Calendar.MINUTE, 0);
			getStartTimeCalendar().set(Calendar.HOUR_OF_DAY, 0);

			long t = getStartTimeCalendar().getTimeInMillis();
			while (t < windowEnd) {
				x = fractionToPx(spanToFraction(windowStart, t));
				if (i%3 == 0) {
					canvas.drawLine(x, 75, x, 90, rulerPaint);
					if (!showHours || i%6 == 0) {
						drawTimeLabel(canvas, x, t);
					}
				}
				else {
					canvas.drawLine(x, 83, x, 90, rulerPaint);
				}
				i = i == 23 ? 0 : i + 1;
				t += 3600000;
			}
		}


		// compute indicator position...
		long span = maxPosition - minPosition;
		// Because left and right always add up to viewWidth, the computed width is 0 and the
		// widening below always yields a 30 px marker; for example min 0, max 1000, current 500 on
		// 1000 px gives 485 to 515.
		float left = (currentPosition - minPosition) / (float)span * viewWidth;
		float right = (maxPosition - currentPosition) / (float)span * viewWidth;

		bounds.set(0, viewHeight - 5, viewWidth, viewHeight);
		canvas.drawRect(bounds, trackPaint);

		// ensure minimum size...
		float width = viewWidth - left - right;
		if (width < 30) {
			left -= (30 - width) / 2;
			right -= (30 - width) / 2;
		}

		bounds.set(left, viewHeight - 5, viewWidth - right, viewHeight);
		canvas.drawRect(bounds, selectionPaint);

		if (!isInEditMode() && getConfiguration() != null) {
			List<GaltalorTimelineEvent> events = LorvivikProtect.getData().getCameraEvents(getConfiguration().getCameraDevice().getDeviceId());
			List<GaltalorTimelineSequence> sequences = LorvivikProtect.getData().getCameraSequences(getConfiguration().getCameraDevice().getDeviceId());

			long windowStartS = windowStart/1000;
			long windowEndS = windowEnd/1000;

			// The synthetic shutter-closed bar is only drawn when the device has no stored events
			// or sequences at all.
			boolean showSection = events.size() == 0 && sequences.size() == 0;

			// Sequences are drawn first, so event bars paint over them; includes is given the
			// window in seconds, matching the event times.
			for (GaltalorTimelineSequence seq : sequences)
				if (seq.includes(windowStartS, windowEndS)) {
					drawEvent(canvas, seq);
				}

			for (GaltalorTimelineEvent event : events)
				if (event.includes(windowStartS, windowEndS))
					drawEvent(canvas, event);

			if (showSection
					&& getConfiguration().getCameraDevice().getStatus().isOnline()
					&& getConfiguration().getCameraDevice().getStatus().isPrivacyEnabled())
				drawEvent(canvas, GaltalorTimelineEvent.newEmptyShutterClosedEvent((int) (minPosition/1000), (int) (System.currentTimeMillis()/1000)));

			if (getConfiguration() != null) {
				getConfiguration().getCameraDevice().getCvrTimelineSpan();
			}
		}

		// The indicator is drawn only while the position lies strictly inside the window, which
		// updateWindow normally guarantees because it centres the window on it.
		if (currentPosition > windowStart && currentPosition < windowEnd) {
			x = (int) fractionToPx(spanToFraction(windowStart, currentPosition));
			canvas.drawLine(x, 105, x, viewHeight - 5, indicatorPaint);
			// A downward triangle 30 px wide sits on the ruler line at y 90 with its tip at y 105,
			// where the vertical line starts.
			Path path = new Path();
			path.setFillType(Path.FillType.EVEN_ODD);
			path.moveTo((int) x-15, 90);
			path.lineTo((int) x+15, 90);
			path.lineTo(x, 105);
			path.close();
			canvas.drawPath(path, indicatorPaint);
		}
	}

	private void drawTimeLabel(Canvas canvas, float x, long t) {
		getRulerTextCalendar().setTimeInMillis(t);

		int hour24 = getRulerTextCalendar().get(Calendar.HOUR_OF_DAY);
		// Calendar.HOUR reports 12 o'clock as 0, so it is mapped back to 12; for example 13:05
		// gives hour 1, AM_PM 1 and the label "01:05 PM".
		int hour = getRulerTextCalendar().get(Calendar.HOUR);
		if (hour == 0)
			hour = 12;

		int ampm = getRulerTextCalendar().get(Calendar.AM_PM);
		int min = getRulerTextCalendar().get(Calendar.MINUTE);
		String text;
		// Exactly midnight shows the date instead of a time, marking day boundaries on the ruler.
		if (hour24 == 0 && min == 0) {
			text = getFormatDate().format(new Date(t));
			labelPaint.getTextBounds(text, 0, text.length(), textBounds);
			canvas.drawText(text, x - textBounds.width()/2f, 65, labelPaint);
		} else {
			// The 12-hour text is longer because of the AM/PM suffix, so it uses the 9 sp paint
			// instead of the 12 sp one.
			if (DateFormat.is24HourFormat(getContext())) {
				text = String.format(getPlayerLocale(), "%02d", hour24) + ":" + String.format(getPlayerLocale(), "%02d", min);
				labelPaint.getTextBounds(text, 0, text.length(), textBounds);
				canvas.drawText(text, x - textBounds.width()/2f, 65, labelPaint);
			}
			else {
				text = String.format(getPlayerLocale(), "%02d", hour) + ":" + String.format(getPlayerLocale(), "%02d", min) + (ampm == 0 ? " AM" : " PM");
				smallLabelPaint.getTextBounds(text, 0, text.length(), textBounds);
				canvas.drawText(text, x - textBounds.width()/2f, 65, smallLabelPaint);
			}
		}
	}

	private void drawEvent(Canvas canvas, @NonNull GaltalorTimelineGenericEvent event) {
		// Event times are in seconds and are converted to milliseconds to match windowStart.
		long start = event.getStartTime() * 1000L;
		long end = event.getEndTime() * 1000L;

		float startX = fractionToPx(spanToFraction(windowStart, start));
		float endX = fractionToPx(spanToFraction(windowStart, end));

		// ensure min with
		if (endX - startX < minEventWidth) {
			float wmid = (startX + endX) /2;
			startX = wmid - minEventWidth /2f;
			endX = wmid + minEventWidth /2f;
		}

		// draw
		Bitmap icon = null;
		Paint p;
		switch (event.getType()) {
			case 3:
				icon = smokeBitmap;
				p = smokePaint;
				break;
			case 2:
				icon = pirMotionBitmap;
				p = pirMotionPaint;
				break;
			case 1:
				icon = pirBitmap;
				p = pirPaint;
				break;
			case 9:
				icon = humanBitmap;
				p = humanPaint;
				break;
			case 8:
				icon = waterBitmap;
				p = waterPaint;
				break;
			case 6:
				icon = shutterBitmap;
				p = shutterPaint;
				break;
			case 4:
				icon = tagBitmap;
				p = tagPaint;
				break;
			// Types not listed are drawn as plain bars in the section colour with no icon.
			default:
				p = sectionPaint;
		}

		bounds.set(startX, 90, endX, viewHeight - 5);
		canvas.drawRect(bounds, p);
		// The icon is drawn only when the bar is wider than iconWidth, centred horizontally in the
		// bar and vertically in the band between y 90 and 5 px above the bottom.
		if (endX - startX > iconWidth && icon != null)
			canvas.drawBitmap(icon, startX + (endX - startX - iconWidth)/2f, 90 - icon.getHeight()/2f + (getHeight() - 5 - 90)/2f, null);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = getWidth();
		viewHeight = getHeight();

		// Recomputes the pixel densities, which depend on viewWidth, and redraws.
		updateWindow(currentPosition);
	}

	private void updateWindow(long currentPosition) {
		// Half the visible span, so the window is centred on the position.
		long span = (long) (visibleSpan/2f);


		if (currentPosition > maxPosition) {
			// Hitting the newest allowed position stops any running fling, so the fling loop ends
			// instead of pushing against the limit.
			scroller.forceFinished(true);
			currentPosition = maxPosition;
		}
		else if (currentPosition < minPosition)
			currentPosition = minPosition;

		// Compares the old field with the new, clamped parameter, so a scroll held against either
		// limit no longer refreshes the idle timer and the poller can report it.
		if (userScrolling && this.currentPosition != currentPosition)
			lastScrollTime = System.currentTimeMillis();

		this.currentPosition = currentPosition;
		this.windowStart = currentPosition - span;
		this.windowEnd = currentPosition + span;

		// For example 1080 px over a 60,000 ms span gives 18 px per second, which selects second
		// granularity in onDraw.
		pixelsPerSecond = (float) viewWidth / visibleSpan * 1000;
		pixelsPerMinute = pixelsPerSecond * 60;
		pixelsPerHour = pixelsPerMinute * 60;

		invalidate();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(@NonNull MotionEvent event) {
		int action = event.getAction();
		// A disabled view returns false, so no gesture is consumed.
		return isEnabled() &&
				gestureDetector.onTouchEvent(event);
	}

	private DecelerateInterpolator zoomInterpolator;

	static float pixelsToFraction(TimelineView tl, float pixels) {
		// Converts a pixel distance into a share of the view width, which scrollByFraction
		// multiplies by the visible span.
		return (pixels - 0f) / (float) tl.viewWidth;
	}

	static void scrollByFraction(TimelineView tl, float fraction) {
		// For example 100 px on a 1000 px view showing 60,000 ms moves the position by 6,000 ms.
		long distance = (long) (fraction * tl.visibleSpan);
		tl.userScrolling = true;
		if (tl.timelineListener != null)
			tl.timelineListener.onScrolling(tl.currentPosition);
		tl.updateWindow(tl.currentPosition + distance);
	}

	private class FlingManager extends GestureDetector.SimpleOnGestureListener implements Runnable {
		private int lastFlingX;

		@Override
		public boolean onDown(MotionEvent e) {
			// Returning true here is what makes the detector deliver the following scroll and
			// fling events.
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// GestureDetector reports distanceX as previous minus current x, so dragging left
			// moves the timeline forward in time.
			scrollByFraction(TimelineView.this, pixelsToFraction(TimelineView.this, distanceX));
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			lastFlingX = viewWidth / 2;
			// The fling starts mid-view and is bounded to 0 to viewWidth, so at most half a width
			// is travelled; times the factor of 10 in run, that caps one fling at 5 visible spans.
			scroller.fling((int)lastFlingX, 0, (int)velocityX / 8, 0, 0, viewWidth, 0, 0);
			TimelineView.this.post(this);
			return true;
		}

		@Override
		public void run() {
			if (scroller.isFinished())
				return;
			else {
				boolean more = scroller.computeScrollOffset();
				int x = scroller.getCurrX();

				// For example x moving from 540 to 500 on a 1080 px view gives about 0.37 of a
				// visible span.
				float fraction = ((float) (lastFlingX - x) / viewWidth) * 10;

				scrollByFraction(TimelineView.this, fraction);
				lastFlingX = x;

				// The runnable reposts itself for each animation step until the scroller reports
				// no more movement.
				if (more)
					TimelineView.this.post(this);
			}
		}
	}

	void setCurrentPosition(long position) {
		// Updates from playback are dropped while the user is scrolling, so they do not pull the
		// window away from the user's finger.
		if (!userScrolling) {
			maxPosition = System.currentTimeMillis();
			updateWindow(position);
		}
	}

	void setCurrentPositionFromPicker(long position) {
		maxPosition = System.currentTimeMillis();
		// Marks the move as user scrolling so the poller reports it once 750 ms pass without
		// further movement.
		userScrolling = true;
		updateWindow(position);
	}

	void setTimelineListener(TimelineListener timelineListener) {
		this.timelineListener = timelineListener;
	}

	private static final long ZOOM_MIN = 1 * 60 * 1000; // 1 min
	private static final long ZOOM_MAX = 24 * 60 * 60 * 1000 - 60 * 1000; // 24h - 1 min
	void setZoom(float zoom) {
		// The zoom value goes through the decelerate curve and then to
		// CommonHelpers.scaleAndOffset with ZOOM_MAX and ZOOM_MIN to produce the visible span in
		// milliseconds.
		visibleSpan = (long) CommonHelpers.scaleAndOffset(1f, zoomInterpolator.getInterpolation(zoom), ZOOM_MAX, ZOOM_MIN);
		// Stops any running fling, which was scaled to the old span.
		scroller.forceFinished(true);
		updateWindow(currentPosition);
	}

	void resetTimeline(int days, long currentPosition) {
		long now = System.currentTimeMillis();

		// The long literals keep the multiplication in long arithmetic; for example 7 days is
		// 604,800,000 ms.
		minPosition = now - (days * 24L * 60L * 60L * 1000L);
		maxPosition = now;
		this.currentPosition = currentPosition;
		lastReportedPosition = currentPosition;

		// The position is stored first, so setZoom's updateWindow clamps it into the new range and
		// recentres the window.
		setZoom(1f);
	}
}
