/*
 * Sets up the BindingAdapter behind VideoDetailActivity's list. It maps three item classes to
 * three layouts: Double to the progress ring, ResourcesDetail to the chapter header and Section to
 * the section-child row. It then attaches DetailItemBinder to fill rows and routes rlTitle clicks
 * to the expand toggle. Registration must cover all three classes, because DetailItemBinder
 * switches on the resulting layout IDs.
 */
package video;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.prinelio.teaching.R;
import com.prinelio.teaching.model.ResourcesDetail;
import com.prinelio.teaching.model.Section;
import com.prinelio.teaching.ui.course.clazz.progress.video.VideoDetailActivity;

import java.lang.reflect.Modifier;

/**
 * RecyclerView 适配器设置
 */
public final class VideoDetailSetup extends Lambda implements Function2 {
    public final VideoDetailActivity this$0;

    @Override
    public Object invoke(Object obj, Object obj2) {
        com.drake.brv.BindingAdapter brvSetup = (com.drake.brv.BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        // Class.isInterface and Modifier.isInterface on getModifiers test the same property;
        // Double is a class, so this takes the type-pool branch.
        if (Double.class.isInterface()) {
            brvSetup.addInterfaceType(Double.class, new ProgressLayoutBinder1(R.layout.item_video_progess));
        } else {
            brvSetup.getTypePool().put(Double.class, new ProgressLayoutBinder2(R.layout.item_video_progess));
        }
        // Interface item types are registered through addInterfaceType and classes go into typePool;
        // either way each type maps to one fixed layout.
        if (Modifier.isInterface(ResourcesDetail.class.getModifiers())) {
            brvSetup.addInterfaceType(ResourcesDetail.class, new ResourceLayoutBinder1(R.layout.item_video_section));
        } else {
            brvSetup.getTypePool().put(ResourcesDetail.class, new ResourceLayoutBinder2(R.layout.item_video_section));
        }
        if (Modifier.isInterface(Section.class.getModifiers())) {
            brvSetup.addInterfaceType(Section.class, new SectionLayoutBinder1(R.layout.item_video_section_child));
        } else {
            brvSetup.getTypePool().put(Section.class, new SectionLayoutBinder2(R.layout.item_video_section_child));
        }
        // The binder gets the activity so it can read the video-count extra and inflate sub-video
        // rows.
        brvSetup.onBind(new DetailItemBinder(this.this$0));
        // Clicks on rlTitle in any row go to ExpandToggleAction.
        brvSetup.onClick(new int[]{R.id.rlTitle}, ExpandToggleActionKt.getExpandToggleAction());
        return kotlin.Unit.INSTANCE;
    }

    public VideoDetailSetup(VideoDetailActivity activity) {
        // Arity 2: the adapter and its RecyclerView are passed in.
        super(2);
        this.this$0 = activity;
    }
}
