package app.image.mapping;

import app.roster.state.RequestContext;

import android.content.res.Resources;
import android.net.Uri;

import app.strings.ErrorLogger;

import app.runtime.Intrinsics;

public final class ResourceIdMapper implements Mapper<Number, Uri> {
    @Override // app.image.mapping.Mapper
    public final Uri map(Number num, RequestContext requestContext) {
        int intValue = num.intValue();
        boolean exists = false;
        // getResourceEntryName throws NotFoundException for unknown ids, and catching it here
        // turns that case into a null result.
        try {
            if (requestContext.context.getResources().getResourceEntryName(intValue) != null) {
                exists = true;
            }
        } catch (Resources.NotFoundException e) {
            // an unknown id maps to no URI
        }
        if (exists) {
            Uri parse = Uri.parse(ErrorLogger.stringBuilder("android.resource://").append(requestContext.context.getPackageName()).append('/').append(intValue).toString());
            Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
            return parse;
        }
        return null;
    }
}
