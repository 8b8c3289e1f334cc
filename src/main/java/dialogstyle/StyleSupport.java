package dialogstyle;

import com.kongzue.dialogx.style.MaterialStyle;

/**
 * The style whose bottom dialog settings DialogTabProvider hands out: the library's own.
 */
public class StyleSupport extends MaterialStyle {

    public class Settings extends MaterialStyle.DefaultBottomDialogRes {
        public Settings() {
            StyleSupport.this.super();
        }
    }
}
