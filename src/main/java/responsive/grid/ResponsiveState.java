/*
 * Carries a snapshot of a window's responsive classification (window, device and ROM type,
 * category, model) and its size, and builds the matching GridLayoutInfo. updateGridLayout picks
 * one of four width bands by comparing the width with dp thresholds converted through
 * GridSystemFactory.dpToPx. It takes margins from computeGridMargins, with a per-band fallback
 * when that returns null. It then sets one of three height bands from windowHeight, which must be
 * assigned before the call.
 */
package responsive.grid;

import android.content.Context;
import android.view.Display;

import com.bumptech.glide.d_2;

//响应式状态定义
public final class ResponsiveState {

    //分栏对象
    public GridLayoutInfo gridLayout;
    /**
     * 窗口宽度
     */
    public int windowWidth;
    /**
     * 判断窗口高度
     */
    public int windowHeight;
    /**
     * 窗体模式
     */
    public int windowType;

    /**
     * 设备模式
     */
    public int deviceType;

    public int orientation;

    /**
     * ROM版本类型
     */
    public int romType;

    public int layoutMode;

    public int category;

    //机型
    public int model;

    public Display display;

    //设备类型校验
    public boolean matchesDeviceType(final int mask) {
        // A deviceType of 0 or less matches any mask; otherwise every bit of the mask must be set.
        // For example, deviceType 10 matches masks 2 and 8 but not 4.
        return deviceType <= 0 || (deviceType & mask) == mask;
    }

    //保存分栏对象
    public void updateGridLayout(int windowWidth,final Context context) {
        this.windowWidth = windowWidth;
        // Double-checked creation of the shared factory, relying on the field being volatile for a
        // safe publish.
        if (GridSystemFactory.instance == null) {
            synchronized (GridSystemFactory.class) {
                if (GridSystemFactory.instance == null) {
                    GridSystemFactory.instance = new GridSystemFactory();
                }
            }
        }
        final GridSystemFactory factory = GridSystemFactory.instance;

        int windowHeight =  this.windowHeight;
        // When d_2.isRomVersionAtLeast16(context) is false and windowType is 256, the narrow layout is forced whatever
        // the width.
        boolean isCustomDesktopMode =  !d_2.isRomVersionAtLeast16(context) && windowType == 256;
        //分栏边距
        final int[] margins = factory.computeGridMargins(ResponsiveState.this, context,0);
        // Narrow column layout with fixed narrow margins, whatever the width or the computed
        // margins.
        if(isCustomDesktopMode){
           this.gridLayout =  new GridLayoutInfo(windowWidth,2,524,4,8,GridMarginsNarrow.gridMargin, GridMarginsNarrow.cardMargin);
        }else{
            // Thresholds are converted to px, so windowWidth is compared as px. At density 3, 200
            // dp is 600 px and 524 dp is 1572 px, so a 1080 px window gets the band of 2 columns
            // out of 4. The narrowest band always uses 8 dp margins.
            if (windowWidth < GridSystemFactory.dpToPx(context,200)) {
                //200dp
                this.gridLayout = new GridLayoutInfo(windowWidth,1,200,2,8,8,8);
            } else if (windowWidth < GridSystemFactory.dpToPx(context,524)) {
                //524dp
                this.gridLayout = new GridLayoutInfo(windowWidth,2,524,4,8,margins == null ? GridMarginsNarrow.gridMargin:margins[0]
                        , margins == null ? GridMarginsNarrow.cardMargin:margins[1]);
            } else if (windowWidth < GridSystemFactory.dpToPx(context,920)) {
                //920dp
                this.gridLayout = new GridLayoutInfo(windowWidth,4,920,8,8,margins == null ? GridMarginsMedium.gridMargin:margins[0]
                        , margins == null ? GridMarginsMedium.cardMargin:margins[1]);
            } else {
                this.gridLayout = new GridLayoutInfo(windowWidth,8,2400,12,8,margins == null ? GridMarginsWide.gridMargin:margins[0]
                        , margins == null ? GridMarginsWide.cardMargin:margins[1]);
            }
        }

        // Height bands follow the same px comparison: under 480 dp gives heightLayout 2, under 920
        // gives 4, and anything else gives 8, each with its upper bound kept in dp.
        if(windowHeight < GridSystemFactory.dpToPx(context,480)){
            this.gridLayout.windowHeight = windowHeight;
            this.gridLayout.heightLayout = 2;
            this.gridLayout.maxWindowHeight = 480;
        }else if(windowHeight < GridSystemFactory.dpToPx(context,920)){
            this.gridLayout.windowHeight = windowHeight;
            this.gridLayout.heightLayout = 4;
            this.gridLayout.maxWindowHeight = 920;
        }else{
            this.gridLayout.windowHeight = windowHeight;
            this.gridLayout.heightLayout = 8;
            this.gridLayout.maxWindowHeight = 2400;
        }
    }

    @Override
    public String toString() {
        final StringBuffer buffer = new StringBuffer("{");
        // Only positive fields are printed, so a fresh state with no grid layout prints just the
        // two braces.
        if (windowType > 0) {
            //精简长度
            buffer.append(" window = ").append(windowType);
        }
        if (deviceType > 0) {
            buffer.append(", device = ").append(deviceType);
        }
        if (romType > 0) {
            buffer.append(", rom = ").append(romType);
        }
        if (category > 0) {
            buffer.append(", category = ").append(category);
        }
        if (model > 0) {
            buffer.append(", model = ").append(model);
        }

        if (windowWidth > 0) {
            buffer.append(", windowWidth = ").append(windowWidth);
        }
        if (windowHeight > 0) {
            buffer.append(", windowHeight = ").append(windowHeight);
        }

        if(gridLayout != null){
            buffer.append(", gridSystem = ").append(gridLayout.toString());
        }

        buffer.append('}');
        String result = buffer.toString();
        buffer.setLength(0);
        return result;
    }
}
