/*
 * Handles the choice made in the picture dialog. Choice 0 goes straight to the picker's source
 * chooser. Choice 1 builds a camera permission request from the picker's PermissionHelper, locks
 * the screen orientation, and starts a fixed chain of permission steps. That chain's callback is a
 * PickRequest carrying the same picker, flags and callback. A static requesting flag on
 * PermissionBuilder makes any request made while another is running do nothing.
 */
package app.imagepicker;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import androidx.appcompat.widget.k_2;
import androidx.fragment.app.n;

import com.kongzue.dialogx.interfaces.f_2;

import functions.SelectionCallback;

import intrinsics.Intrinsics;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import permission.PermissionHelper;

import permissiondata.PermissionConstants;

import permissionsteps.BackgroundStep;
import permissionsteps.FinalStep;
import permissionsteps.ForwardStep;
import permissionsteps.PermissionBuilder;
import permissionsteps.PermissionRequest;
import permissionsteps.PermissionStep;
import permissionsteps.RationaleStep;
import permissionsteps.SettingStep;

/**
 * Menu item 0 opens the source chooser; menu item 1 asks for the camera permission first.
 */
public final class CameraPermissionListener implements f_2 {

    public final PictureSelector picker;
    public final boolean multiple;
    public final boolean crop;
    public final SelectionCallback fileCallback;
    public final boolean cropEnabled;

    /**
     * Parameter order is crop before multiple, unlike the field order, so callers must pass them
     * in that order.
     */
    public CameraPermissionListener(PictureSelector picker, boolean crop, boolean multiple, SelectionCallback fileCallback, boolean cropEnabled) {
        this.picker = picker;
        this.multiple = multiple;
        this.crop = crop;
        this.fileCallback = fileCallback;
        this.cropEnabled = cropEnabled;
    }

    @Override
    public final boolean a(final Object dialog, final CharSequence text, int which) {
        Intrinsics.checkNotNullParameter(picker, "this$0");
        Intrinsics.checkNotNullParameter(fileCallback, "$fileCallback");
        // Any which other than 0 or 1 skips both branches and just returns false.
        if (which != 0) {
            if (which == 1) {
                PermissionHelper helper = picker.permissionHelper;
                // Without a PermissionHelper on the picker, the camera choice is silently ignored.
                if (helper != null) {
                    // The request list holds only the camera permission; the split and
                    // background-location rules below run over it generically.
                    List list = k_2.o0(Arrays.copyOf(new String[]{"android.permission.CAMERA"}, 1));
                    LinkedHashSet<String> normalPermissions = new LinkedHashSet<>();
                    LinkedHashSet<String> specialPermissions = new LinkedHashSet<>();
                    int sdkInt = Build.VERSION.SDK_INT;
                    Activity activity = helper.activity;
                    ApplicationInfo applicationInfo;
                    if (activity != null) {
                        applicationInfo = activity.getApplicationInfo();
                    } else {
                        // When the helper has no activity it must hold a fragment, since
                        // checkNotNull fails otherwise.
                        n fragment = helper.fragment;
                        Intrinsics.checkNotNull(fragment);
                        applicationInfo = fragment.o0().getApplicationInfo();
                    }
                    int targetSdkVersion = applicationInfo.targetSdkVersion;
                    // Each permission lands in exactly one set: those in
                    // PermissionConstants.specialPermissions become special, the rest normal; the
                    // linked sets keep request order and drop duplicates.
                    for (String permission : (List<String>) list) {
                        if (PermissionConstants.specialPermissions.contains(permission)) {
                            specialPermissions.add(permission);
                            continue;
                        }
                        normalPermissions.add(permission);
                    }
                    // Background location is moved to the normal set on API 29, and on API 30 only
                    // for apps targeting below 30; with only the camera in the list, this branch
                    // is not taken.
                    if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION")
                            && (sdkInt == 29 || sdkInt == 30 && targetSdkVersion < 30)) {
                        specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
                        normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
                    }
                    PermissionBuilder builder = new PermissionBuilder(helper.activity, helper.fragment, normalPermissions, specialPermissions);
                    builder.callback = new PickRequest(picker, multiple, crop, fileCallback);
                    // If a request is already running, this choice is dropped: no request, no
                    // orientation change, no callback.
                    if (!PermissionBuilder.requesting) {
                        PermissionBuilder.requesting = true;
                        // keep the current orientation while the request runs
                        if (Build.VERSION.SDK_INT != 26) {
                            // The current requested orientation is saved on the builder before it
                            // is overwritten.
                            builder.originalOrientation = builder.getActivity().getRequestedOrientation();
                            int orientation = builder.getActivity().getResources().getConfiguration().orientation;
                            // Configuration orientation 1 (portrait) locks to sensor portrait (7)
                            // and 2 (landscape) to sensor landscape (6); any other value leaves
                            // the orientation as it was.
                            if (orientation != 1) {
                                if (orientation == 2) {
                                    builder.getActivity().setRequestedOrientation(6);
                                }
                            } else {
                                builder.getActivity().setRequestedOrientation(7);
                            }
                        }
                        // The steps are linked through next in a fixed order: request, background,
                        // forward, rationale, setting, final.
                        PermissionRequest request = new PermissionRequest(builder);
                        PermissionStep backgroundStep = new BackgroundStep(builder);
                        request.next = backgroundStep;
                        PermissionStep forwardStep = new ForwardStep(builder);
                        backgroundStep.next = forwardStep;
                        PermissionStep rationaleStep = new RationaleStep(builder);
                        forwardStep.next = rationaleStep;
                        PermissionStep settingStep = new SettingStep(builder);
                        rationaleStep.next = settingStep;
                        settingStep.next = new FinalStep(builder);
                        // Called only after every next link is set, so the chain is complete when
                        // it starts.
                        request.request();
                    }
                }
            }
        } else {
            picker.showSourceChooser(crop, multiple, cropEnabled, fileCallback);
        }
        // Returns false for every choice.
        return false;
    }
}
