/*
 * Drives the map during a two-finger gesture by combining pinch zoom, re-centring under the
 * fingers, rotation and an optional fling at release. begin captures the geographic anchor, zoom
 * and rotation at gesture start. Each update recomputes two displacements, writes zoom, centre and
 * rotation into the current map status, pushes that status to the controller and appends to a
 * history of at most ten displacements. end notifies the controller and runs handleGesture only if
 * the last update came less than 100 ms earlier; handleGesture drains the history to choose a zoom
 * direction and then animates a fling or a rotation.
 */
package com.baidu.platform.comapi.map.rotation;

import android.util.Pair;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.MapStatus;
import com.baidu.platform.comapi.map.MapViewInterface;
import com.baidu.platform.comapi.map.event.CompassExitEvent;
import com.baidu.platform.comapi.map.event.MapStatusChangeEvent;
import com.baidu.platform.comapi.map.touch.TouchGeometry;
import com.baidu.platform.comapi.map.gesture.TouchEvent;
import com.baidu.platform.comapi.util.EventDispatcher;
import com.baidu.platform.comapi.util.SysOSUtil;

import java.util.LinkedList;
import java.util.Queue;

public class RotateHandler extends GestureHandler {
	/**
	 * Filled only by update and drained by handleGesture; computeRotationDelta reads its
	 * second-to-last entry.
	 */
	private Queue<TouchGeometry.Displacement> history = new LinkedList<TouchGeometry.Displacement>();
	private boolean zoomingIn = false;
	private TouchEvent currentEvent;
	private float startZoom;
	private int startRotation;
	private GeoPoint anchorPoint;
	private TouchGeometry.Displacement lastVector;
	private TouchGeometry.Displacement currentVector;
	private boolean overlookActive = false;
	/**
	 * Holds the previous update's start-to-current scale, not an angle; begin resets it to 0,
	 * which disables the sign check in updateOverlook and handleGesture on the first update.
	 */
	private double lastAngle = 0;
	/**
	 * Set when rotation starts in compass mode, so the next updateCenter re-anchors instead of
	 * pinning the centre.
	 */
	private boolean compassReset = false;
	private long lastUpdateTime = 0;

	public RotateHandler(MapController mapController) {
		super(mapController);
	}

	/**
	 * 处理旋转
	 */
	private int computeRotationDelta() {
		// Non-zero only after updateOverlook has switched rotation on. The second-to-last history
		// angle is multiplied by 8 and truncated, so 3.2 gives 25, -2.4 gives -19, and 25.3 gives
		// 202, which is clamped to 179.
		int rotation = 0;
		if (overlookActive) {
			LinkedList<TouchGeometry.Displacement> tmp = new LinkedList<TouchGeometry.Displacement>();
			tmp.addAll(history);
			if (tmp.size() < 2) {
				return 0;
			}
			int i = (int)(8.0*tmp.get(tmp.size() -2).angle);
			if (i >= 180) {
				i = 179;
			}
			else if (i<= -180) {
				i = -179;
			}
			rotation = i;
		}

		return rotation;
	}

	/**
	 *  处理缩放级别
	 */
	private void updateZoomLevel(MapStatus mapStatus) {
		// The base-2 log of the initial-to-current scale is added to the zoom captured in begin: a
		// start of 12 with scale 2 gives 13 and with scale 0.5 gives 11, while a start of 5 with
		// scale 0.25 gives 3, which is raised to the floor of 4.
		float add = ((float)(Math.log((currentVector.scale))/Math.log(2)));
		mapStatus.level = add + startZoom;
		if (mapStatus.level < 4.0f)
			mapStatus.level = 4.0f;
	}

	/**
	 * 进行旋转
	 */
	private void applyRotation(MapStatus mapStatus, int rotation) {
		if (rotation != 0) {
			// Java's remainder keeps the sign, so 350 plus 20 gives 10 while 10 minus 30 stays
			// -20; a zero delta pushes no status here.
			int r = (rotation + mapStatus.rotation);
			mapStatus.rotation = r % 360;
			controller.setMapStatusWithAnimation(mapStatus, 600);
		}
	}

	/**
	 * 处理地图中心的变换
	 */
	private void updateCenter(MapStatus mapStatus) {
		// Needs the anchor from begin and some movement away from the start pair.
		if (anchorPoint != null && (Math.abs(lastVector.offset.x) > 0.0 || Math.abs(lastVector.offset.y) > 0.0)) {
			TouchGeometry.Point start = this.currentEvent.initial.center();
			TouchGeometry.Point end = this.currentEvent.current.center();
			double move = Math.sqrt((end.x - start.x) * (end.x - start.x) + (end.y - start.y) * (end.y - start.y));
			// In compass mode the centre stays put until the midpoint of the fingers has moved 100
			// pixels from where the gesture began.
			if (MapController.isCompass && move < 100) {
				return;
			}
			if (!MapController.isCompass && !compassReset) {
				// Keeps the anchored geographic point under the fingers. The centre becomes the
				// anchor, and the offsets are the fingers' midpoint measured from the screen
				// centre with y negated: a midpoint of (600, 300) on a 1080 by 1920 screen gives
				// offsets 60 and 660.
				mapStatus.centerPtX = anchorPoint.getLongitude();
				mapStatus.centerPtY = anchorPoint.getLatitude();
				TouchGeometry.Point pos = this.currentEvent.current.center();
				mapStatus.xOffset = (float) (pos.x - controller.getScreenWidth()/2);
				mapStatus.yOffset = (float) (pos.y - controller.getScreenHeight()/2) * -1;

				return;
			}
			// Reached in compass mode once the fingers have moved 100 pixels, or right after
			// rotation began there. A compass exit event is dispatched and the anchor moves to the
			// point now under the fingers, so the following updates pin that point.
			compassReset = false;
			EventDispatcher.getInstance().dispatch(new CompassExitEvent());

			MapViewInterface mapView = controller.getMapView();
			if (mapView == null) {
				return;
			}
			TouchGeometry.Point pos = this.currentEvent.current.center();
			this.anchorPoint = mapView.getProjection().fromPixels((int)pos.x, (int)pos.y);
		}
	}

	/**
	 * 是否进入立体模型
	 */
	private void updateOverlook(MapStatus mapStatus) {
		// Each finger's travel since the start pair is measured against that pair, and its
		// absolute angle feeds the activation test below.
		TouchGeometry.Segment startFinger0 = new TouchGeometry.Segment(this.currentEvent.start.first, this.currentEvent.current.first);
		TouchGeometry.Displacement finger0Displacement = new TouchGeometry.Displacement(startFinger0, this.currentEvent.start);
		double finger0Angle = Math.abs(finger0Displacement.angle);

		TouchGeometry.Segment startFinger1 = new TouchGeometry.Segment(this.currentEvent.start.second, this.currentEvent.current.second);
		TouchGeometry.Displacement finger1Displacement = new TouchGeometry.Displacement(startFinger1, this.currentEvent.start);
		double finger1Angle = Math.abs(finger1Displacement.angle);

		boolean interrupted = false;
		if (lastAngle !=0 && lastVector.scale*lastAngle<0){
			interrupted = true;
		}
		if (interrupted) {
			return;
		}
		if (overlookActive) {
			mapStatus.rotation = (int) ((startRotation + this.currentVector.angle) % 360.0);
		} else {
			// Rotation switches on when either finger passes this angle test and the twist since
			// the initial pair exceeds 30 in compass mode or 10 otherwise.
			boolean overlook0 = lastVector.scale < 1.0 && finger0Angle > 60 || (lastVector.scale > 1.0 && Math.abs(finger0Angle - 180.0) > 60);
			boolean overlook1 = lastVector.scale > 1.0 && finger1Angle > 60 || (lastVector.scale < 1.0 && Math.abs(finger1Angle - 180.0) > 60);
			if (overlook0 || overlook1) {
				double rotationAngle = Math.abs(currentVector.angle);
				if (rotationAngle > (MapController.isCompass ? 30 : 10)) {
					overlookActive = true;
					controller.getGestureMonitor().reportRotate();
					// Subtracting the current angle makes startRotation plus angle equal the old
					// start rotation at this moment, so rotation begins without a jump: a start of
					// 40 with angle 12 stores 28, and a later angle of 15 then yields 43.
					this.startRotation = (int)(this.startRotation - this.currentVector.angle);
					if (MapController.isCompass){
						compassReset = true;
						EventDispatcher.getInstance().dispatch(new CompassExitEvent());
					}
				}
			}
		}
		this.lastAngle = this.lastVector.scale;
	}

	public void handleGesture(MapStatus mapStatus, TouchEvent motion, Pair<TouchGeometry.Vector, TouchGeometry.Vector> fingerVectors) {
		// end passes the release vectors of both fingers here; null, as sent when the gesture
		// switches handler, does nothing.
		if (fingerVectors != null) {
			int rotationDelta = computeRotationDelta();
			// Fingers moving the same way on both axes, or with nearly equal x or y components,
			// count as no pinch, so only the pending rotation is applied.
			if (fingerVectors.first.x * fingerVectors.second.x > 0 &&
					fingerVectors.first.y * fingerVectors.second.y > 0) {
				applyRotation(mapStatus, rotationDelta);
				return;
			}
			if (Math.abs(fingerVectors.first.x - fingerVectors.second.x) < 1 ||
					Math.abs(fingerVectors.first.y - fingerVectors.second.y) < 1) {
				applyRotation(mapStatus, rotationDelta);

				return;
			}
			TouchGeometry.Segment startFinger0 = new TouchGeometry.Segment(motion.start.first, motion.current.first);
			TouchGeometry.Displacement finger0Displacement = new TouchGeometry.Displacement(startFinger0, motion.start);
			double finger0Angle = Math.abs(finger0Displacement.angle);

			TouchGeometry.Segment startFinger1 = new TouchGeometry.Segment(motion.start.second, motion.current.second);
			TouchGeometry.Displacement finger1Displacement = new TouchGeometry.Displacement(startFinger1, motion.start);
			double finger1Angle = Math.abs(finger1Displacement.angle);

			boolean interrupted = false;
			if (lastAngle !=0 && lastVector.scale*lastAngle<0){
				interrupted = true;
			}

			if (interrupted) {
				applyRotation(mapStatus, rotationDelta);
				return;
			}

			// Release speed is twice the length of the four components taken together. For a fling
			// it must exceed densityDPI*100/320, which integer arithmetic makes 150 at 480 dpi.
			double finger0Vel = fingerVectors.first.x * fingerVectors.first.x + fingerVectors.second.x * fingerVectors.second.x
					+ fingerVectors.first.y * fingerVectors.first.y + fingerVectors.second.y * fingerVectors.second.y;
			float finger0VelN = (float)Math.sqrt(finger0Vel) * 2;

			if (finger0VelN > SysOSUtil.getInstance().getDensityDPI() * 100/320) {
				mapStatus.hasAnimation = 1;
				mapStatus.animationTime = 600;
				int scaleUpsCount = 0;
				int scaleDownsCount = 0;
				TouchGeometry.Displacement lastScaleUp = null;
				TouchGeometry.Displacement lastScaleDown = null;
				// Draining empties the history. If the newest entry is within 0.01 of scale 1, the
				// fingers had stopped pinching, so only rotation is applied.
				while (!history.isEmpty()) {
					TouchGeometry.Displacement touchVec = history.poll();
					if (touchVec != null) {

						if (history.isEmpty() && Math.abs(touchVec.scale - 1.0) < 0.01) {
							applyRotation(mapStatus, rotationDelta);
							return;
						}
						if (touchVec.scale > 1.0) { //zoom in
							scaleUpsCount++;
							lastScaleUp = touchVec;
						}
						else {
							scaleDownsCount++;
							lastScaleDown = touchVec;
						}
					}
				}
				TouchGeometry.Displacement lastVec = null;
				// The majority direction wins, with ties going to zoom-in, and the most recent
				// entry in that direction is used.
				if (scaleUpsCount < scaleDownsCount) {
					lastVec = lastScaleDown;
				} else {
					lastVec = lastScaleUp;
				}

				if (lastVec != null && Math.abs(lastVec.scale - 1.0) < 0.01) {
					applyRotation(mapStatus, rotationDelta);
					return;
				}

				boolean overlook0 = lastVec.scale < 1.0 && finger0Angle > 60 || (lastVec.scale > 1.0 && Math.abs(finger0Angle - 180.0) > 60);
				boolean overlook1 = lastVec.scale > 1.0 && finger1Angle > 60 || (lastVec.scale < 1.0 && Math.abs(finger1Angle - 180.0) > 60);
				if (overlook0 || overlook1) {
					// A twist larger than 30 in compass mode, or 15 otherwise, is treated as
					// rotation rather than as a zoom fling.
					if (Math.abs(currentVector.angle) > (MapController.isCompass ? 30 : 15)) {
						applyRotation(mapStatus, rotationDelta);
						return;
					}
				}

				zoomingIn = lastVec.scale > 1.0;
				// The denominator uses integer division, so at 480 dpi it is 1666 and a speed of
				// 2000 adds or removes 1.2 levels; each step is capped at 2 and the level is
				// floored at 4.
				float dZoom = finger0VelN/(800000/SysOSUtil.getInstance().getDensityDPI());
				if (dZoom > 2.0f) dZoom = 2.0f;
				mapStatus.level = zoomingIn ? (mapStatus.level + dZoom) : (mapStatus.level - dZoom);
				if (mapStatus.level < 4.0f)
					mapStatus.level = 4.0f;
				if (rotationDelta != 0) {
					mapStatus.rotation = (mapStatus.rotation + rotationDelta) % 360;
				}
				controller.setMapStatus(mapStatus);
				controller.mIsAnimating = true;
				return;
			}
			else {
				return;
			}
		}
		else{
			return;
		}
	}

	@Override
	public void begin(TouchEvent motion) {
		// Without a map view no anchor is set, so a new handler's updateCenter does nothing for
		// this gesture.
		MapViewInterface mapView = controller.getMapView();
		if (mapView == null) {
			return;
		}
		MapStatus mapStatus = controller.getMapStatus();
		TouchGeometry.Point pos = motion.initial.center();
		this.anchorPoint = mapView.getProjection().fromPixels((int)pos.x, (int)pos.y);
		this.startZoom = controller.getZoomLevel();
		this.startRotation = mapStatus.rotation;
		this.lastAngle = 0;
	}

	@Override
	public void end(TouchEvent motion, Pair<TouchGeometry.Vector, TouchGeometry.Vector> fingerVectors) {
		MapViewInterface mapView = controller.getMapView();
		if (mapView == null) {
			return;
		}
		 // The event position is clamped at 0 and packed with y in the high 16 bits and x in the
		 // low bits, so (100, 200) becomes 13107300.
		 int x = (int)motion.motion.getX();
         int y = (int)motion.motion.getY();

         if (x < 0)
             x = 0;
         if (y < 0)
             y = 0;
         GeoPoint geo = mapView.getProjection().fromPixels(controller.getScreenWidth()/2, controller.getScreenHeight()/2);
         double lx = 0, ly = 0;
         if (geo != null) {
             lx = geo.getLongitude();
             ly = geo.getLatitude();
         }
         controller.MapMsgProc(5, 1, (y << 16) | x, 0, 0, lx, ly, 0, 0);
         controller.getGestureMonitor().reportZoom(controller.getZoomLevel());

		long now = System.currentTimeMillis();
		long timespan = now - lastUpdateTime;
		// A release more than 100 ms after the last update means the fingers stopped moving before
		// lifting, so no fling or rotation follows.
		if (timespan > 100) {
			return;
		}
		//还原自由缩放
		if (controller.isEnableZoom()) {
			handleGesture(controller.getMapStatus(), motion, fingerVectors);
		}
	}

	@Override
	public void update(TouchEvent motion) {
		this.currentEvent = motion;
		// currentVector compares against the initial pair and drives zoom and rotation; lastVector
		// compares against the start pair and drives centring, the overlook test and the history.
		this.currentVector = new TouchGeometry.Displacement(motion.initial, motion.current);
		this.lastVector = new TouchGeometry.Displacement(motion.start, motion.current);

		MapStatus status = controller.getMapStatus();

		if (controller.isEnableZoom()) {
			updateZoomLevel(status);
		}

		if (controller.is3DGestureEnable() && (controller.getMapControlMode() != MapController.MapControlMode.STREET)) {
			if (status.overlooking == 0 && controller.isCanTouchMove()) {
				updateCenter(status);
			}

			updateOverlook(status);
		}

		controller.setMapStatus(status);
		if (controller.isNaviMode() && controller.getNaviMapViewListener() != null) {
			//发送消息给导航View
			controller.getNaviMapViewListener().onAction(520, null);
		}
		controller.mapStatusChangeStart();

		// Dropping the oldest entry caps the history at ten.
		if (history.size() >= 10) {
			history.poll();
		}
		history.offer(lastVector);
		// 发送地图状态变化消息
		EventDispatcher.getInstance().dispatch(new MapStatusChangeEvent());
		this.lastUpdateTime = System.currentTimeMillis();
	}
}
