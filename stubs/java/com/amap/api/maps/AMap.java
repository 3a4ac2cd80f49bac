// Stand-in for AMap 3D map SDK (com.amap.api:3dmap), which needs Android-only native libraries: the map of a TextureMapView: keeps markers, lines, camera and listeners, and draws them plainly.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 投影为 Web Mercator（256 像素瓦片）。视角变化即时生效，其监听在下一轮主线程循环回调。
 * 测试钩子：performMarkerClick(Marker)、performMapClick(LatLng) 模拟点按；getMarkers()、getPolylines() 查看地图上的内容。
 */
public final class AMap {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    /** 未设置时的初始视角：厦门，缩放级别 10 */
    private static final CameraPosition DEFAULT_CAMERA = new CameraPosition(new LatLng(24.490474, 118.110221), 10, 0, 0);

    private final ViewGroup view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<PolylineOptions> polylineOptions = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = DEFAULT_CAMERA;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnCameraChangeListener cameraChangeListener;
    private InfoWindowAdapter infoWindowAdapter;

    private Marker infoMarker;
    private View infoView;

    AMap(ViewGroup view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** 地图无需加载，下一轮主线程循环即回调 */
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        if (listener != null) main.post(listener::onMapLoaded);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline line = new Polyline(this, options);
        polylines.add(line);
        polylineOptions.add(options);
        invalidate();
        return line;
    }

    /** Marker.remove() 调用 */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        hideInfoWindow(marker);
        invalidate();
    }

    /** Marker.showInfoWindow() 调用：适配器给的视图放在标记上方 */
    public void showInfoWindow(Marker marker) {
        hideInfoWindow(infoMarker);
        // Without an adapter no window is shown, whereas the real map falls back to a default
        // window with the marker's title and snippet.
        if (infoWindowAdapter == null) return;
        View v = infoWindowAdapter.getInfoWindow(marker);
        if (v == null) v = infoWindowAdapter.getInfoContents(marker);
        if (v == null) return;
        if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
        infoMarker = marker;
        infoView = v;
        view.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        placeInfoWindow();
    }

    /** Marker.hideInfoWindow() 调用 */
    public void hideInfoWindow(Marker marker) {
        if (marker == null || marker != infoMarker) return;
        view.removeView(infoView);
        infoMarker = null;
        infoView = null;
    }

    public boolean isInfoWindowShown(Marker marker) {
        return marker != null && marker == infoMarker;
    }

    void placeInfoWindow() {
        if (infoView == null || infoMarker.getPosition() == null) return;
        float[] s = toScreen(infoMarker.getPosition(), width(), height());
        int iconHeight = infoMarker.getIcon() == null ? 0 : infoMarker.getIcon().getHeight();
        infoView.setTranslationX(s[0] - infoView.getWidth() / 2f);
        infoView.setTranslationY(s[1] - infoMarker.getAnchorV() * iconHeight - infoView.getHeight());
    }

    /** Polyline.remove() 调用 */
    public void removePolyline(Polyline line) {
        int i = polylines.indexOf(line);
        if (i >= 0) {
            polylines.remove(i);
            polylineOptions.remove(i);
        }
        invalidate();
    }

    public void invalidate() {
        view.postInvalidate();
        placeInfoWindow();
    }

    public void clear() {
        hideInfoWindow(infoMarker);
        markers.clear();
        polylines.clear();
        polylineOptions.clear();
        invalidate();
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(new ArrayList<>(polylines));
    }

    /** 当前视野内可见的标记 */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> list = new ArrayList<>();
        int w = width(), h = height();
        for (Marker m : markers) {
            if (m.getPosition() == null) continue;
            float[] p = toScreen(m.getPosition(), w, h);
            if (p[0] >= 0 && p[0] <= w && p[1] >= 0 && p[1] <= h) list.add(m);
        }
        return list;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        changeCamera(update, null);
    }

    public void animateCamera(CameraUpdate update) {
        changeCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        changeCamera(update, callback);
    }

    /**
     * durationMs is ignored: the camera jumps at once and the callback's onFinish runs on the next
     * main-loop turn, never onCancel, whereas the real map animates over the duration.
     */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        changeCamera(update, callback);
    }

    /** 视角变化是即时的，没有进行中的动画 */
    public void stopAnimation() {
    }

    private void changeCamera(CameraUpdate update, final CancelableCallback callback) {
        final CameraPosition position = update.apply(camera, width(), height());
        camera = position;
        invalidate();
        // onCameraChange fires just once per change, right before onCameraChangeFinish, for moves
        // and animations alike; the real map reports onCameraChange repeatedly while the camera
        // moves.
        main.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(position);
                cameraChangeListener.onCameraChangeFinish(position);
            }
            if (callback != null) callback.onFinish();
        });
    }

    /** 把地图画成位图，下一轮主线程循环回调 */
    public void getMapScreenShot(final OnMapScreenShotListener listener) {
        final Bitmap bitmap = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        main.post(() -> {
            listener.onMapScreenShot(bitmap);
            listener.onMapScreenShot(bitmap, 1);
        });
    }

    public boolean performMarkerClick(Marker marker) {
        return marker.isClickable() && markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    public void performMapClick(LatLng latLng) {
        if (mapClickListener != null) mapClickListener.onMapClick(latLng);
    }

    void draw(Canvas canvas) {
        int w = width(), h = height();
        // A plain background colour stands in for map tiles, so only polylines and markers appear
        // on it.
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (PolylineOptions o : polylineOptions) {
            paint.setColor(o.getColor());
            paint.setStrokeWidth(o.getWidth());
            float[] last = null;
            for (LatLng p : o.getPoints()) {
                float[] s = toScreen(p, w, h);
                if (last != null) canvas.drawLine(last[0], last[1], s[0], s[1], paint);
                last = s;
            }
        }
        List<Marker> sorted = new ArrayList<>(markers);
        Collections.sort(sorted, (a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        for (Marker m : sorted) {
            if (m.getPosition() == null || m.getIcon() == null || m.getIcon().getBitmap() == null) continue;
            Bitmap icon = m.getIcon().getBitmap();
            float[] s = toScreen(m.getPosition(), w, h);
            Matrix matrix = new Matrix();
            matrix.setTranslate(s[0] - m.getAnchorU() * icon.getWidth(), s[1] - m.getAnchorV() * icon.getHeight());
            matrix.postRotate(-m.getRotateAngle(), s[0], s[1]);
            canvas.drawBitmap(icon, matrix, null);
        }
    }

    /** 屏幕坐标（像素） */
    private float[] toScreen(LatLng p, int w, int h) {
        // The camera's bearing and tilt play no part in the projection, so this map is always
        // drawn north-up and flat, unlike the real one.
        double scale = 256 * Math.pow(2, camera.zoom);
        double x = (mercatorX(p.longitude) - mercatorX(camera.target.longitude)) * scale + w / 2.0;
        double y = (mercatorY(p.latitude) - mercatorY(camera.target.latitude)) * scale + h / 2.0;
        return new float[]{(float) x, (float) y};
    }

    private int width() {
        return view.getWidth() > 0 ? view.getWidth() : 1080;
    }

    private int height() {
        return view.getHeight() > 0 ? view.getHeight() : 1920;
    }

    /** 经度到 [0,1] 的墨卡托横坐标 */
    static double mercatorX(double lng) {
        return (lng + 180) / 360;
    }

    /** 纬度到 [0,1] 的墨卡托纵坐标（北小南大） */
    static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    static double longitudeOf(double x) {
        return x * 360 - 180;
    }

    static double latitudeOf(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }
}
