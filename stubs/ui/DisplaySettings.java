// Stand-in for an ad SDK's display-settings holder (SDK not identified, not served): the values its setters store.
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
