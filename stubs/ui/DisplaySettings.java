// Stand-in for an ad SDK display-settings holder (internal name ui.DisplaySettings).
package ui;

public class DisplaySettings {
    public Boolean animated;
    public Boolean dismissible;
    public Boolean enabled;
    public Integer maxHeight;
    public Integer maxWidth;
    public Float heightWeight;
    public Float widthWeight;
    public Integer height;
    public Integer width;
    public Integer animation;
    public Integer gravity;
}
