/*
 * Converts a login JSON object to and from LoginModel, reading nine string properties whose JSON
 * names mix snake_case and camelCase. A single nullable string adapter from Moshi handles every
 * property, so any property may be absent or null without error. fromJson walks the object's names
 * once, matches each against the options table, and builds the model only after the closing brace.
 * toJson writes all nine names back in a fixed order.
 */
package com.prinelio.teaching.model;

import intrinsics.Intrinsics;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;

import java.io.IOException;
import java.util.Objects;

import collections.EmptySet;

public final class LoginModelJsonAdapter extends JsonAdapter<LoginModel> {
    /**
     * A name's position in this list is the index selectName returns, so the case numbers in
     * fromJson must stay in the same order as these names.
     */
    private final JsonReader.Options options = JsonReader.Options.of("access_token", "client_id", "expires_in", "openid", "refresh_expires_in", "refresh_token", "scope", "captchaKey", "captchaUrl");
    private final JsonAdapter<String> nullableStringAdapter;

    public LoginModelJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // One String adapter serves all nine properties, since each of them is an optional string.
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "accessToken");
    }

    @Override
    public LoginModel fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts null, so a property that never appears reaches the constructor as
        // null; an empty object {} yields a model with all nine values null.
        String accessToken = null;
        String clientId = null;
        String expiresIn = null;
        String openid = null;
        String refreshExpiresIn = null;
        String refreshToken = null;
        String scope = null;
        String captchaKey = null;
        String captchaUrl = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // -1 means the name is not in the options table: both the name and its value are
                // skipped so the reader stays aligned on the next property.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If a name repeats, the later value overwrites the earlier one.
                    accessToken = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    clientId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    expiresIn = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    openid = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    refreshExpiresIn = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    refreshToken = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    scope = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    captchaKey = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 8:
                    captchaUrl = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Arguments go to the constructor in the same order as the options table.
        return new LoginModel(accessToken, clientId, expiresIn, openid, refreshExpiresIn, refreshToken, scope, captchaKey, captchaUrl);
    }

    @Override
    public void toJson(JsonWriter writer, LoginModel loginModel) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Only the model itself must be non-null; its getters may return null, which is handed on
        // to the nullable adapter as is.
        Objects.requireNonNull(loginModel, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("access_token");
        this.nullableStringAdapter.toJson(writer, loginModel.getAccessToken());
        writer.name("client_id");
        this.nullableStringAdapter.toJson(writer, loginModel.getClientId());
        writer.name("expires_in");
        this.nullableStringAdapter.toJson(writer, loginModel.getExpiresIn());
        writer.name("openid");
        this.nullableStringAdapter.toJson(writer, loginModel.getOpenid());
        writer.name("refresh_expires_in");
        this.nullableStringAdapter.toJson(writer, loginModel.getRefreshExpiresIn());
        writer.name("refresh_token");
        this.nullableStringAdapter.toJson(writer, loginModel.getRefreshToken());
        writer.name("scope");
        this.nullableStringAdapter.toJson(writer, loginModel.getScope());
        writer.name("captchaKey");
        this.nullableStringAdapter.toJson(writer, loginModel.getCaptchaKey());
        writer.name("captchaUrl");
        this.nullableStringAdapter.toJson(writer, loginModel.getCaptchaUrl());
        writer.endObject();
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(LoginModel)";
    }
}
