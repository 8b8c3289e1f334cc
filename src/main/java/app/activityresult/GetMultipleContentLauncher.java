package app.activityresult;

import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.List;

/**
 * Param: The mime type to filter by, e.g. "image/" or "image/png"
 * Result: List of content Uris for the requested MIME type
 */
public final class GetMultipleContentLauncher extends ResultLauncher<String , List<? extends Uri>> {
    public final PermissionLauncher permissionLauncher;

    public GetMultipleContentLauncher(ActivityResultCaller activityResultCaller) {
        // The double cast widens the library contract's result type to List<? extends Uri> to
        // match the declared type parameters.
        super(activityResultCaller, (ActivityResultContract<String, List<? extends Uri>>) (ActivityResultContract) new ActivityResultContracts.GetMultipleContents());
        // A second launcher is registered here, so construction must also happen before the caller
        // starts.
        permissionLauncher = new PermissionLauncher(activityResultCaller);
    }
}
