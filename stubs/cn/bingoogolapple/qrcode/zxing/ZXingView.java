// Stand-in for the BGA scanner's ZXing camera view: the plain QRCodeView stand-in, decoding pictures with ZXing.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ZXingView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected String decode(String picturePath) { return QRCodeDecoder.syncDecodeQRCode(picturePath); }
}
