package video;

import androidx.fragment.app.m_2;
import androidx.recyclerview.widget.RecyclerView;

import c8.p_2;
import d8.h_2;

import com.prinelio.teaching.R;
import com.prinelio.teaching.model.ResourcesDetail;
import com.prinelio.teaching.model.Section;
import com.prinelio.teaching.ui.course.clazz.progress.video.VideoDetailActivity;

import java.lang.reflect.Modifier;

/**
 * RecyclerView 适配器设置
 */
public final class VideoDetailSetup extends h_2 implements p_2 {
    public final VideoDetailActivity this$0;

    @Override
    public Object j(Object obj, Object obj2) {
        q2.e_2 brvSetup = (q2.e_2) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        if (m_2.p(brvSetup, "$this$setup", recyclerView, "it", Double.class)) {
            brvSetup.t(Double.class, new ProgressLayoutBinder1(R.layout.video_detail_circle_view_item));
        } else {
            brvSetup.k.put(Double.class, new ProgressLayoutBinder2(R.layout.video_detail_circle_view_item));
        }
        // Interface item types are registered through t and concrete classes go straight into k;
        // either way each type maps to one fixed layout.
        if (Modifier.isInterface(ResourcesDetail.class.getModifiers())) {
            brvSetup.t(ResourcesDetail.class, new ResourceLayoutBinder1(R.layout.video_detail_resource_item));
        } else {
            brvSetup.k.put(ResourcesDetail.class, new ResourceLayoutBinder2(R.layout.video_detail_resource_item));
        }
        if (Modifier.isInterface(Section.class.getModifiers())) {
            brvSetup.t(Section.class, new SectionLayoutBinder1(R.layout.video_detail_section_item));
        } else {
            brvSetup.k.put(Section.class, new SectionLayoutBinder2(R.layout.video_detail_section_item));
        }
        // DetailItemBinder picks its case by these same layout ids, so a new type here needs a
        // case there.
        brvSetup.G(new DetailItemBinder(this.this$0));
        // Clicks on rl_show_detail in any row go to ExpandToggleAction.
        brvSetup.H(new int[]{R.id.rl_show_detail}, ExpandToggleAction.INSTANCE);
        return s7.k_2.a;
    }

    public VideoDetailSetup(VideoDetailActivity activity) {
        super(2);
        this.this$0 = activity;
    }
}
