package com.prinelio.teaching.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import stubs.device.Device;

/** The host's gallery and crop screens, answered as they would answer the app's picture pick. */
public final class HostPicker {
    private HostPicker() {
    }

    /**
     * With the picture source menu open, picks 相册, checks the gallery asks with {@code pickAction},
     * and answers the gallery and crop screens; gives the cropped bytes.
     */
    public static byte[] pickAndCrop(Device device, String pickAction) throws Exception {
        Activity caller = device.current();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        File picture = new File(caller.getCacheDir(), "host-gallery.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ByteArrayOutputStream cropped = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, cropped);

        device.tapText("相册").waitIdle();
        ShadowActivity host = shadowOf(caller);
        ShadowActivity.IntentForResult pick = host.getNextStartedActivityForResult();
        assertEquals(pickAction, pick.intent.getAction());
        host.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        device.waitIdle();
        ShadowActivity.IntentForResult crop = host.getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri output = crop.intent.getParcelableExtra("output");
        shadowOf(caller.getContentResolver()).registerInputStream(output, new ByteArrayInputStream(cropped.toByteArray()));
        host.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        device.waitIdle();
        return cropped.toByteArray();
    }
}
