/*
 * Holds the message-settings container, a nested LinearLayout and four SwitchMaterial toggles, all
 * stored as passed with no lookup.
 */
package app.binding;

import android.widget.LinearLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of act_message_setting.
 */
public final class MessageSettingBinding {
    public final LinearLayout root;
    public final LinearLayout llChildNotification;
    public final SwitchMaterial switchBbs;
    public final SwitchMaterial switchHomework;
    public final SwitchMaterial switchNotification;
    public final SwitchMaterial switchQuestionnaire;

    /**
     * All four switches share one type and sit next to each other, so argument order alone decides
     * which toggle each field refers to.
     */
    public MessageSettingBinding(LinearLayout root, LinearLayout llChildNotification, SwitchMaterial switchBbs,
            SwitchMaterial switchHomework, SwitchMaterial switchNotification, SwitchMaterial switchQuestionnaire) {
        this.root = root;
        this.llChildNotification = llChildNotification;
        this.switchBbs = switchBbs;
        this.switchHomework = switchHomework;
        this.switchNotification = switchNotification;
        this.switchQuestionnaire = switchQuestionnaire;
    }
}
