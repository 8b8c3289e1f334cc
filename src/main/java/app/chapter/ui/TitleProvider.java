/*
 * Interface for types that supply a title string through getTitle.
 */
package app.chapter.ui;

public interface TitleProvider {
    public String getTitle();
}
