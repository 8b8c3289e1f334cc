/*
 * Binds one message row each time the list adapter calls onBind. The owning fragment's index picks
 * the row kind: 0 treats the model as a SystemMessageModel, and any other value treats it as a
 * BBSMessageModel. Each path first looks up every required child view by ID, then attaches click
 * listeners and fills in text, unread markers, a relative time and an optional picture. If any
 * lookup returns null, it throws a NullPointerException naming that view. All work sits in one try
 * block whose catch rethrows any Throwable unchanged, including the checked parse error from the
 * date format.
 */
package app.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.bbs.ActionClickListener;
import app.click.DateFormatHelper;
import app.recycler.MessageClickListener;
import coil.Coil;
import coil.ImageLoader;
import coil.request.CachePolicy;
import coil.request.ImageRequest;
import com.drake.brv.BindingAdapter;
import net.csdn.roundview.RoundImageView;
import com.prinelio.teaching.model.BBSMessageModel;
import com.prinelio.teaching.model.SystemMessageModel;
import com.google.android.material.card.MaterialCardView;
import app.notice.NoticeActionListener;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Objects;

public final class MessageItemBinder extends Lambda implements Function1 {
    /**
     * Owner of the list. Its index and resources are read on every bind, and it is handed to each
     * click listener.
     */
    public final MessageListFragment fragment;

    public MessageItemBinder(MessageListFragment messageListFragment) {
        super(1);
        this.fragment = messageListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            BindingAdapter.BindingViewHolder brvClickEvent = (BindingAdapter.BindingViewHolder) obj;
            Intrinsics.checkNotNullParameter(brvClickEvent, "$this$onBind");
            // The index is read on each call rather than stored, so the branch follows the
            // fragment's current value.
            int index = this.fragment.index;
            // Starts as the unread marker's ID. In the system path only the first three failed
            // lookups reassign it, so a missing unread marker falls through with this value.
            int missingId = 2131231745;
            if (index == 0) {
                SystemMessageModel systemMessageModel = (SystemMessageModel) brvClickEvent.getModel();
                Fragment messageListFragment = this.fragment;
                // Throws on null before the fragment is given to ActionClickListener and used for
                // resources.
                Objects.requireNonNull(messageListFragment);
                View view = brvClickEvent.itemView;
                // The row's root view is itself the card and is cast directly, so the click
                // listener covers the whole card.
                MaterialCardView cardView = (MaterialCardView) view;
                TextView contentView = (TextView) ViewBindings.findChildViewById(view, 2131231622);
                if (contentView != null) {
                    TextView dateView = (TextView) ViewBindings.findChildViewById(view, 2131231626);
                    if (dateView != null) {
                        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131231727);
                        if (titleView != null) {
                            View unreadView = ViewBindings.findChildViewById(view, 2131231745);
                            if (unreadView != null) {
                                cardView.setOnClickListener(new ActionClickListener(systemMessageModel, messageListFragment, brvClickEvent, 3));
                                // The unread dot is VISIBLE (0) only when flagRead equals "0". Any
                                // other value, null included, hides it with GONE (8).
                                unreadView.setVisibility(Intrinsics.areEqual(systemMessageModel.getFlagRead(), "0") ? 0 : 8);
                                dateView.setText(systemMessageModel.getCreateDate());
                                titleView.setText(systemMessageModel.getTitle());
                                // Strips every occurrence of 学生 from the prefix before the prefix
                                // joins the sentence.
                                String titlePrefix = systemMessageModel.getTitlePrefix().replace("学生", "");
                                // Drops all double-quote characters from the class name.
                                String className = systemMessageModel.getClassName().replace("\"", "").replace("\"", "");
                                // The sentence is built as className + 的 + prefix + titleText +
                                // titleSuffix. For example, class "A1", prefix "X", text "T" and
                                // suffix "S" give A1的XTS with only T colored.
                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                spannableStringBuilder.append(className);
                                spannableStringBuilder.append("的");
                                spannableStringBuilder.append(titlePrefix);
                                int color = messageListFragment.getResources().getColor(2131034183);
                                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                                // Marks the start of the colored run. It is taken before titleText
                                // is appended, so the span ending at the builder's new length
                                // covers exactly titleText; titleSuffix is appended only after the
                                // span is set.
                                int length = spannableStringBuilder.length();
                                spannableStringBuilder.append(systemMessageModel.getTitleText());
                                spannableStringBuilder.setSpan(foregroundColorSpan, length, spannableStringBuilder.length(), 17);
                                spannableStringBuilder.append(systemMessageModel.getTitleSuffix());
                                contentView.setText(new SpannedString(spannableStringBuilder));
                                return Unit.INSTANCE;
                            }
                        } else {
                            missingId = 2131231727;
                        }
                    } else {
                        missingId = 2131231626;
                    }
                } else {
                    missingId = 2131231622;
                }
                // Reached only when one of the four lookups returned null; getResourceName turns
                // the recorded ID into a readable name for the message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Any index other than 0 lands here. The cast fails with ClassCastException if the row
            // holds a different model type.
            BBSMessageModel bbsMessageModel = (BBSMessageModel) brvClickEvent.getModel();
            Fragment messageListFragment2 = this.fragment;
            Objects.requireNonNull(messageListFragment2);
            View view3 = brvClickEvent.itemView;
            MaterialCardView cardView2 = (MaterialCardView) view3;
            // Eleven child lookups follow, each nested inside the previous one. The first null
            // stops the chain, and its else branch records that ID for the exception.
            FrameLayout replyContainer = (FrameLayout) ViewBindings.findChildViewById(view3, 2131231065);
            if (replyContainer != null) {
                RoundImageView pictureView = (RoundImageView) ViewBindings.findChildViewById(view3, 2131231151);
                if (pictureView != null) {
                    // This image view and the LinearLayout on the next lookup are fetched only to
                    // require that they exist; neither is used afterwards.
                    if ((ImageView) ViewBindings.findChildViewById(view3, 2131231162) != null) {
                        if ((LinearLayout) ViewBindings.findChildViewById(view3, 2131231263) != null) {
                            TextView contentView = (TextView) ViewBindings.findChildViewById(view3, 2131231622);
                            if (contentView != null) {
                                TextView dateView = (TextView) ViewBindings.findChildViewById(view3, 2131231626);
                                if (dateView != null) {
                                    // Looked up as a TextView but held as a plain View, because
                                    // only its visibility changes below.
                                    View deleteView = (TextView) ViewBindings.findChildViewById(view3, 2131231627);
                                    if (deleteView != null) {
                                        TextView replyView = (TextView) ViewBindings.findChildViewById(view3, 2131231694);
                                        if (replyView != null) {
                                            TextView classNameView = (TextView) ViewBindings.findChildViewById(view3, 2131231727);
                                            if (classNameView != null) {
                                                TextView wayView = (TextView) ViewBindings.findChildViewById(view3, 2131231737);
                                                if (wayView != null) {
                                                    View unreadView = ViewBindings.findChildViewById(view3, 2131231745);
                                                    if (unreadView != null) {
                                                        // The card and the reply button get separate
                                                        // listeners: NoticeActionListener with 2 and
                                                        // MessageClickListener with 1, each holding the
                                                        // model, the fragment and this holder.
                                                        cardView2.setOnClickListener(new NoticeActionListener(bbsMessageModel, messageListFragment2, brvClickEvent, 2));
                                                        replyView.setOnClickListener(new MessageClickListener(bbsMessageModel, messageListFragment2, brvClickEvent, 1));
                                                        // The delete marker shows only for delFlag "1", and
                                                        // the unread dot shows only for isRead "0". Other
                                                        // values and null give GONE (8).
                                                        deleteView.setVisibility(Intrinsics.areEqual(bbsMessageModel.getDelFlag(), "1") ? 0 : 8);
                                                        unreadView.setVisibility(Intrinsics.areEqual(bbsMessageModel.isRead(), "0") ? 0 : 8);
                                                        // Names longer than 4 characters keep their first 3
                                                        // plus "...". For example, "ABCDE" becomes "ABC...",
                                                        // while a 4-character name stays whole.
                                                        classNameView.setText(bbsMessageModel.getTeachingClassName().length() > 4 ? Intrinsics.stringPlus(bbsMessageModel.getTeachingClassName().substring(0, 3), "...") : bbsMessageModel.getTeachingClassName());
                                                        // way selects the notice sentence. "0" gives name +
                                                        // colored @ + 了你; "1" gives name + 给你 + colored 留言;
                                                        // any other value, null included, gives name +
                                                        // colored 回复 + 了你.
                                                        String way = bbsMessageModel.getWay();
                                                        SpannedString wayText;
                                                        if (Intrinsics.areEqual(way, "0")) {
                                                            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                                                            // Applies the same 4-character truncation as the
                                                            // class name; it is repeated in each branch before
                                                            // the colored word.
                                                            spannableStringBuilder2.append(bbsMessageModel.getCreateByName().length() > 4 ? Intrinsics.stringPlus(bbsMessageModel.getCreateByName().substring(0, 3), "...") : bbsMessageModel.getCreateByName());
                                                            int color2 = messageListFragment2.getResources().getColor(2131034183);
                                                            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(color2);
                                                            // The colored run starts after the name, so only the
                                                            // appended @ is colored.
                                                            int length2 = spannableStringBuilder2.length();
                                                            spannableStringBuilder2.append("@");
                                                            spannableStringBuilder2.setSpan(foregroundColorSpan2, length2, spannableStringBuilder2.length(), 17);
                                                            spannableStringBuilder2.append("了你");
                                                            wayText = new SpannedString(spannableStringBuilder2);
                                                        } else if (Intrinsics.areEqual(way, "1")) {
                                                            SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
                                                            spannableStringBuilder3.append(bbsMessageModel.getCreateByName().length() > 4 ? Intrinsics.stringPlus(bbsMessageModel.getCreateByName().substring(0, 3), "...") : bbsMessageModel.getCreateByName());
                                                            spannableStringBuilder3.append("给你");
                                                            int color3 = messageListFragment2.getResources().getColor(2131034183);
                                                            ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(color3);
                                                            // In this branch the color starts after 给你 and
                                                            // covers only 留言.
                                                            int length3 = spannableStringBuilder3.length();
                                                            spannableStringBuilder3.append("留言");
                                                            spannableStringBuilder3.setSpan(foregroundColorSpan3, length3, spannableStringBuilder3.length(), 17);
                                                            wayText = new SpannedString(spannableStringBuilder3);
                                                        } else {
                                                            SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder();
                                                            spannableStringBuilder4.append(bbsMessageModel.getCreateByName().length() > 4 ? Intrinsics.stringPlus(bbsMessageModel.getCreateByName().substring(0, 3), "...") : bbsMessageModel.getCreateByName());
                                                            int color4 = messageListFragment2.getResources().getColor(2131034183);
                                                            ForegroundColorSpan foregroundColorSpan4 = new ForegroundColorSpan(color4);
                                                            // The color covers only 回复; 了你 is appended after the
                                                            // span is set.
                                                            int length4 = spannableStringBuilder4.length();
                                                            spannableStringBuilder4.append("回复");
                                                            spannableStringBuilder4.setSpan(foregroundColorSpan4, length4, spannableStringBuilder4.length(), 17);
                                                            spannableStringBuilder4.append("了你");
                                                            wayText = new SpannedString(spannableStringBuilder4);
                                                        }
                                                        wayView.setText(wayText);
                                                        // The reply container shows only when isReply equals
                                                        // "1".
                                                        replyContainer.setVisibility(Intrinsics.areEqual(bbsMessageModel.isReply(), "1") ? 0 : 8);
                                                        DateFormatHelper dateFormatHelper = DateFormatHelper.INSTANCE;
                                                        // createDateTime must be non-null. An empty string
                                                        // yields empty time text without any parsing.
                                                        String createDateTime = bbsMessageModel.getCreateDateTime();
                                                        String str = DateFormatHelper.datePattern;
                                                        Intrinsics.checkNotNullParameter(createDateTime, "time");
                                                        Intrinsics.checkNotNullParameter(str, "pattern");
                                                        // relative time for messages younger than a day, formatted date otherwise
                                                        String timeText;
                                                        if (createDateTime.length() == 0) {
                                                            timeText = "";
                                                        } else {
                                                            Date now = new Date();
                                                            // Parses with a fixed yyyy-MM-dd HH:mm:ss pattern in
                                                            // the default time zone. Unparseable text raises
                                                            // ParseException, which leaves through the catch
                                                            // below.
                                                            Date created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(createDateTime);
                                                            long nowTime = now.getTime();
                                                            Intrinsics.checkNotNull(created);
                                                            // Takes the absolute difference, so a future time is
                                                            // treated like a past one at the same distance.
                                                            long diff = Math.abs(nowTime - created.getTime());
                                                            // Taken whenever diff exceeds 86,400,000 ms (one
                                                            // day), since that is the smallest of the three
                                                            // bounds. convertFormat then formats createDateTime
                                                            // with datePattern.
                                                            if (diff > 32140800000L || diff > 2678400000L || diff > 86400000L) {
                                                                timeText = dateFormatHelper.convertFormat(createDateTime, str);
                                                            } else if (diff > 3600000L) {
                                                                timeText = new StringBuilder().append(diff / 3600000L).append("小时前").toString();
                                                            } else if (diff > 60000L) {
                                                                timeText = new StringBuilder().append(diff / 60000L).append("分钟前").toString();
                                                            } else if (diff <= 30000L) {
                                                                timeText = "刚刚";
                                                            } else {
                                                                timeText = new StringBuilder().append(diff / 1000).append("秒前").toString();
                                                            }
                                                        }
                                                        dateView.setText(timeText);
                                                        // Content is parsed as HTML, so its tags become
                                                        // formatting rather than visible text.
                                                        contentView.setText(Html.fromHtml(bbsMessageModel.getContent()));
                                                        Collection originPicList = bbsMessageModel.getOriginPicList();
                                                        // A null or empty picture list hides the picture
                                                        // view (GONE, 8); otherwise only the first entry is
                                                        // loaded.
                                                        if (!(originPicList == null || originPicList.isEmpty())) {
                                                            pictureView.setVisibility(0);
                                                            Object picture = bbsMessageModel.getOriginPicList().get(0);
                                                            ImageLoader imageLoader;
                                                            ImageRequest.Builder requestBuilder;
                                                            // The prefix test applies only to String entries.
                                                            // Other entry types and other URLs keep the default
                                                            // cache policies.
                                                            if (picture instanceof String && ((String) picture).startsWith("https://www.vendor.example/avatar/")) {
                                                                // avatar pictures are loaded without caching
                                                                imageLoader = Coil.imageLoader(pictureView.getContext());
                                                                requestBuilder = new ImageRequest.Builder(pictureView.getContext());
                                                                requestBuilder.data(picture);
                                                                requestBuilder.target(pictureView);
                                                                requestBuilder.memoryCachePolicy(CachePolicy.DISABLED).diskCachePolicy(CachePolicy.DISABLED);
                                                            } else {
                                                                imageLoader = Coil.imageLoader(pictureView.getContext());
                                                                requestBuilder = new ImageRequest.Builder(pictureView.getContext());
                                                                requestBuilder.data(picture);
                                                                requestBuilder.target(pictureView);
                                                            }
                                                            // The request is enqueued asynchronously, so the
                                                            // bind returns at once and Coil fills the image view
                                                            // later.
                                                            imageLoader.enqueue(requestBuilder.build());
                                                            return Unit.INSTANCE;
                                                        }
                                                        pictureView.setVisibility(8);
                                                        return Unit.INSTANCE;
                                                    }
                                                    // The unread marker is the last lookup and is
                                                    // reached only when the ten before it succeeded.
                                                    missingId = 2131231745;
                                                } else {
                                                    missingId = 2131231737;
                                                }
                                            } else {
                                                missingId = 2131231727;
                                            }
                                        } else {
                                            missingId = 2131231694;
                                        }
                                    } else {
                                        missingId = 2131231627;
                                    }
                                } else {
                                    missingId = 2131231626;
                                }
                            } else {
                                missingId = 2131231622;
                            }
                        } else {
                            missingId = 2131231263;
                        }
                    } else {
                        missingId = 2131231162;
                    }
                } else {
                    missingId = 2131231151;
                }
            } else {
                missingId = 2131231065;
            }
            // Common exit for every failed lookup in the BBS path; it reports the resource name of
            // the recorded ID.
            String resourceName2 = view3.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        } catch (Throwable thrown) {
            // The catch covers both branches, so missing-view exceptions and cast failures leave
            // by the same route as parse errors.
            throw rethrow(thrown);
        }
    }

    // passes checked exceptions such as date parse errors through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so no throws clause is needed there.
        // The cast is erased, and the original object is thrown as is.
        throw (T) thrown;
    }
}
