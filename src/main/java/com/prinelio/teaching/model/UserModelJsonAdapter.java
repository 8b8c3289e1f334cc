/*
 * Converts UserModel to and from a JSON object of fourteen keys, all of them optional. The
 * constructor fetches one adapter per value type, and the single String adapter is reused for the
 * ten string keys. toJson writes all fourteen keys in the table's order. fromJson fills locals by
 * key index, ignores unknown keys, and passes whatever it found, nulls included, straight to the
 * constructor, so this adapter raises no missing-property or unexpected-null error of its own.
 * Errors from the nested OrganizationInfo, AccountModel and LoginModel adapters still propagate
 * out of fromJson.
 */
package com.prinelio.teaching.model;

import collections.EmptySet;

import intrinsics.Intrinsics;

import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;
import json.Moshi;

import java.util.Objects;

public final class UserModelJsonAdapter extends JsonAdapter<UserModel> {
   private final JsonReader.Options options;
   private final JsonAdapter<String> nullableStringAdapter;
   private final JsonAdapter<OrganizationInfo> nullableOrganizationInfoAdapter;
   private final JsonAdapter<Boolean> nullableBooleanAdapter;
   private final JsonAdapter<AccountModel> nullableAccountModelAdapter;
   private final JsonAdapter<LoginModel> nullableLoginModelAdapter;
   @Override
   public String toString() {
      return "GeneratedJsonAdapter(UserModel)";
   }

   public UserModelJsonAdapter(Moshi moshi) {
      super();
      Intrinsics.checkNotNullParameter(moshi, "moshi");
      // Index order matters: selectName returns 0 for "clientId" up to 13 for "loginModel",
      // matching the case labels in fromJson. Adding a key means appending it here and adding its
      // case.
      this.options = JsonReader.Options.of("clientId", "mobilePhone", "organizationInfo", "password", "photoLink", "simulate", "simulateUser", "ssoId", "teachingLoginId", "teachingSsoId", "token", "userType", "accountModel", "loginModel");
      // The "clientId" label is only the name this adapter is requested under; the same adapter
      // serves all ten String keys in both directions.
      this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "clientId");
      this.nullableOrganizationInfoAdapter = moshi.adapter(OrganizationInfo.class, EmptySet.INSTANCE,
              "organizationInfo");
      // This is requested as the boxed Boolean class, matching the nullable local in fromJson, so
      // a missing simulate key reaches the model as null, not false.
      this.nullableBooleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "simulate");
      this.nullableAccountModelAdapter = moshi.adapter(AccountModel.class, EmptySet.INSTANCE, "accountModel");
      this.nullableLoginModelAdapter = moshi.adapter(LoginModel.class, EmptySet.INSTANCE, "loginModel");
   }

   @Override
   public void toJson(JsonWriter writer, UserModel value_) {
      Intrinsics.checkNotNullParameter(writer, "writer");
      // A null UserModel cannot be written as JSON null by this method itself; only a nullSafe()
      // wrapper allows that.
      Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
      // Keys are written in the same order as the options table, and the nested organizationInfo,
      // accountModel and loginModel values are serialized by their own adapters.
      writer.beginObject();
      writer.name("clientId");
      this.nullableStringAdapter.toJson(writer, value_.getClientId());
      writer.name("mobilePhone");
      this.nullableStringAdapter.toJson(writer, value_.getMobilePhone());
      writer.name("organizationInfo");
      this.nullableOrganizationInfoAdapter.toJson(writer, value_.getOrganizationInfo());
      writer.name("password");
      this.nullableStringAdapter.toJson(writer, value_.getPassword());
      writer.name("photoLink");
      this.nullableStringAdapter.toJson(writer, value_.getPhotoLink());
      writer.name("simulate");
      this.nullableBooleanAdapter.toJson(writer, value_.getSimulate());
      writer.name("simulateUser");
      this.nullableStringAdapter.toJson(writer, value_.getSimulateUser());
      writer.name("ssoId");
      this.nullableStringAdapter.toJson(writer, value_.getSsoId());
      writer.name("teachingLoginId");
      this.nullableStringAdapter.toJson(writer, value_.getTeachingLoginId());
      writer.name("teachingSsoId");
      this.nullableStringAdapter.toJson(writer, value_.getTeachingSsoId());
      writer.name("token");
      this.nullableStringAdapter.toJson(writer, value_.getToken());
      writer.name("userType");
      this.nullableStringAdapter.toJson(writer, value_.getUserType());
      writer.name("accountModel");
      this.nullableAccountModelAdapter.toJson(writer, value_.getAccountModel());
      writer.name("loginModel");
      this.nullableLoginModelAdapter.toJson(writer, value_.getLoginModel());
      writer.endObject();
   }

   @Override
   public UserModel fromJson(JsonReader reader) {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Every local starts null and none is checked afterwards. For example, {"token":"t1"} builds
      // a model whose token is "t1" and whose other thirteen fields are null.
      String clientId = null;
      String mobilePhone = null;
      OrganizationInfo organizationInfo = null;
      String password = null;
      String photoLink = null;
      Boolean simulate = null;
      String simulateUser = null;
      String ssoId = null;
      String teachingLoginId = null;
      String teachingSsoId = null;
      String token = null;
      String userType = null;
      AccountModel accountModel = null;
      LoginModel loginModel = null;
      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
         // selectName leaves an unmatched name unconsumed, so the name and then its value are
         // skipped in turn, and unknown keys never fail parsing.
         case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
         case 0:
            clientId = this.nullableStringAdapter.fromJson(reader);
            break;
         case 1:
            mobilePhone = this.nullableStringAdapter.fromJson(reader);
            break;
         case 2:
            // The nested object is read entirely by its own adapter, which must leave the reader
            // after that value so the loop can continue with the next key.
            organizationInfo = this.nullableOrganizationInfoAdapter.fromJson(reader);
            break;
         case 3:
            password = this.nullableStringAdapter.fromJson(reader);
            break;
         case 4:
            photoLink = this.nullableStringAdapter.fromJson(reader);
            break;
         case 5:
            simulate = this.nullableBooleanAdapter.fromJson(reader);
            break;
         case 6:
            simulateUser = this.nullableStringAdapter.fromJson(reader);
            break;
         case 7:
            ssoId = this.nullableStringAdapter.fromJson(reader);
            break;
         case 8:
            teachingLoginId = this.nullableStringAdapter.fromJson(reader);
            break;
         case 9:
            teachingSsoId = this.nullableStringAdapter.fromJson(reader);
            break;
         case 10:
            token = this.nullableStringAdapter.fromJson(reader);
            break;
         case 11:
            userType = this.nullableStringAdapter.fromJson(reader);
            break;
         case 12:
            accountModel = this.nullableAccountModelAdapter.fromJson(reader);
            break;
         case 13:
            loginModel = this.nullableLoginModelAdapter.fromJson(reader);
         }
      }

      reader.endObject();
      // Arguments are positional and must stay in the model constructor's order. Since most are
      // Strings, a swap would still compile but would put values in the wrong fields.
      return new UserModel(clientId, mobilePhone, organizationInfo, password, photoLink, simulate, simulateUser, ssoId, teachingLoginId, teachingSsoId, token, userType, accountModel, loginModel);
   }
}
