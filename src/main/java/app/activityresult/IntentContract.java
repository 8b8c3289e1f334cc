/*
 * One contract class serves two launchers, chosen by mode. Mode 0 builds an app-details settings
 * intent for the caller's package and always parses to Unit. Any other mode builds an ACTION_PICK
 * intent typed with the input string and parses to the returned data Uri.
 */
package app.activityresult;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IntentContract extends ActivityResultContract {
    public final int mode;

    public IntentContract(int i) {
        mode = i;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                return intent;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent2 = new Intent(Intent.ACTION_PICK);
                // The input must be a String MIME type such as "image/png"; any other type throws
                // ClassCastException here.
                intent2.setType((String) input);
                return intent2;
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        switch (mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                Uri uri;
                // A Uri is produced only for result code -1 with a non-null intent, and a missing
                // data Uri then throws. Any other code, or an absent intent, gives null.
                if (intent != null && resultCode == -1) {
                    uri = intent.getData();
                    Intrinsics.checkNotNull(uri);
                } else {
                    uri = null;
                }
                return uri;
        }
    }
}
