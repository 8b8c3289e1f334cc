package app.progressview;

/**
 * ProgressAlignment
 * <p>
 * Enum class for the progress alignment.
 */
public enum ProgressAlignment {
    /**
     * Align to progressView
     * 对齐进度条
     */
    ALIGN_PROGRESS,

    /**
     * Align to container
     * 对齐容器
     */
    ALIGN_CONTAINER
}
