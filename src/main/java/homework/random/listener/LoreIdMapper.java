/*
 * Function1 that maps a LoreInfoModel to its getLoreInfoId value; the shared stateless INSTANCE
 * saves callers from allocating one per use.
 */
package homework.random.listener;

import com.prinelio.teaching.model.LoreInfoModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 将 LoreInfoModel 映射为其知识点Id
 */
public final class LoreIdMapper extends Lambda<String> implements Function1<LoreInfoModel, String> {
    public static final LoreIdMapper INSTANCE = new LoreIdMapper();

    public LoreIdMapper() {
        super(1);
    }

    @Override
    public String invoke(LoreInfoModel loreInfoModel) {
        return loreInfoModel.getLoreInfoId();
    }
}
