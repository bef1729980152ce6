// Stand-in for the BGA scanner's scan-box overlay: keeps the tip text; draws nothing.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

public class ScanBoxView extends View {
    private String tipText = "将二维码放入框内，即可自动扫描";

    public ScanBoxView(Context context) { super(context); }

    public String getTipText() { return tipText; }

    public void setTipText(String tipText) { this.tipText = tipText; }
}
