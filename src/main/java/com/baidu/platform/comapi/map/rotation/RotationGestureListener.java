/*
 * Routes a two-finger gesture to a map handler, starting with a rotate handler that can be swapped
 * once for an overlook handler. The first five moves are sampled, both as finger-pair segments and
 * into a pointer tracker. On the sixth move the samples are checked once; if the gesture qualifies
 * and overlook gestures are enabled, the rotate handler is ended and replaced. Every move goes to
 * whichever handler is current, and onEnd passes the tracker's pinch vectors to it.
 */
package com.baidu.platform.comapi.map.rotation;

import android.util.Pair;

import com.baidu.platform.comapi.map.MapController;
import com.baidu.platform.comapi.map.touch.PointerTracker;
import com.baidu.platform.comapi.map.touch.TouchGeometry;
import com.baidu.platform.comapi.map.gesture.TouchEvent;

import java.util.LinkedList;

public class RotationGestureListener implements TouchEvent.Listener {
	private MapController mapController;

	private PointerTracker pointerTracker;
	private LinkedList<TouchGeometry.Segment> recentPoints;

	private boolean started;
	private int threshold;
	private GestureHandler handler;

	public RotationGestureListener(MapController mapController) {
		recentPoints = new LinkedList<TouchGeometry.Segment>();
		pointerTracker = new PointerTracker();
		started = false;

		this.mapController = mapController;

		// Minimum vertical travel for each finger, set to a third of the tracker's reference
		// length.
		threshold = pointerTracker.referenceLength / 3;
	}

	private boolean isRotating() {
		// Set on entry, so the check runs only once per gesture whatever its result.
		started = true;

		// Any sampled finger pair lying between 45 and 135 from the X axis rules out the switch.
		for (TouchGeometry.Segment seg : recentPoints) {
			Double angle = TouchGeometry.Vector.angleBetween(TouchGeometry.X_AXIS.toVector(), seg.toVector());
			if (Math.abs(angle) > 45 && Math.abs(angle) < 135) {
				return false;
			}
		}
		Pair<TouchGeometry.Vector, TouchGeometry.Vector> pinch = pointerTracker.getPinchVectors();
		TouchGeometry.Vector finger0 = pinch.first;
		TouchGeometry.Vector finger1 = pinch.second;

		boolean bigEnough = Math.abs(finger0.y) > threshold && Math.abs(finger1.y) > threshold;

		// Each finger's travel runs from its last sampled position back to its first. It must lie
		// within 40 of the rotation axis when both fingers moved toward positive y, and within 40
		// of the scale axis otherwise.
		TouchGeometry.Segment rotateStartSeg = recentPoints.getFirst();
		TouchGeometry.Segment rotateEndSeg = recentPoints.getLast();
		TouchGeometry.Segment finger0Segment = new TouchGeometry.Segment(rotateEndSeg.first, rotateStartSeg.first);
		TouchGeometry.Segment finger1Segment = new TouchGeometry.Segment(rotateEndSeg.second, rotateStartSeg.second);
		int angle0, angle1;
		if (finger0.y > 0 && finger1.y > 0) {
			angle0 = (int) TouchGeometry.Vector.angleBetween(finger0Segment.toVector(), TouchGeometry.ROTATION_AXIS.toVector());
			angle1 = (int) TouchGeometry.Vector.angleBetween(finger1Segment.toVector(), TouchGeometry.ROTATION_AXIS.toVector());
		}
		else {
			angle0 = (int) TouchGeometry.Vector.angleBetween(finger0Segment.toVector(), TouchGeometry.SCALE_AXIS.toVector());
			angle1 = (int) TouchGeometry.Vector.angleBetween(finger1Segment.toVector(), TouchGeometry.SCALE_AXIS.toVector());
		}
		boolean parallel = Math.abs(angle0) < 40 && Math.abs(angle1) < 40;
		return bigEnough && parallel;
	}

	private void collectPoint(TouchEvent motion) {
		if (recentPoints.size() < 5) {
			recentPoints.addLast(motion.current);
			pointerTracker.update(motion.motion);
			return;
		}
		if (!started && recentPoints.size() == 5) {
			if (isRotating()) {
				switchToOverlook(motion);
			}
		}
	}

	private void switchToOverlook(TouchEvent motion) {
		if (mapController.isOverlookGestureEnable()) {
			// Null vectors make the rotate handler's end skip its fling step while still notifying
			// the controller.
			handler.end(motion, null);
			this.handler = new OverlookHandler(this.mapController);
			this.handler.begin(motion);
		}
	}

	@Override
	public boolean onBegin(TouchEvent motion) {
		recentPoints.clear();
		pointerTracker.reset();

		this.handler = new RotateHandler(this.mapController);
		started = false;

		return true;
	}

	@Override
	public boolean onMove(TouchEvent motion) {
		collectPoint(motion);
		// collectPoint runs first, so the first move stores the first sample and begins the
		// handler; sampling stops at five, so begin runs only once.
		if (recentPoints.size() == 1) {
			handler.begin(motion);
		}
		handler.update(motion);

		return true;
	}

	@Override
	public boolean onEnd(TouchEvent motion) {
		// The pinch vectors are read before the tracker is cleared.
		Pair<TouchGeometry.Vector, TouchGeometry.Vector> pair = pointerTracker.getPinchVectors();
		pointerTracker.clear();
		handler.end(motion, pair);

		return true;
	}
}
