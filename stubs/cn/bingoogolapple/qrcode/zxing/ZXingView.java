// Stand-in for the BGA scanner's ZXing camera view: the plain QRCodeView stand-in, as a layout inflates it.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) { super(context, attrs, 0); }
}
