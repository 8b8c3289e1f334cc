/*
 * Maps each LoreInfoModel to its getLoreInfoId value; FillRandomPointDialogLambda passes the
 * shared INSTANCE to SequencesKt.map to build the activity's loreNames.
 */
package homework.random.listener;

import com.prinelio.teaching.model.LoreInfoModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 将所选 LoreInfoModel 映射为其知识点Id
 */
public final class LoreIdSelector extends Lambda<String> implements Function1<LoreInfoModel, String> {
    public static final LoreIdSelector INSTANCE = new LoreIdSelector();

    public LoreIdSelector() {
        super(1);
    }

    @Override
    public String invoke(LoreInfoModel loreInfoModel) {
        return loreInfoModel.getLoreInfoId();
    }
}
