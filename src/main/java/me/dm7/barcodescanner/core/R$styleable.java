package me.dm7.barcodescanner.core;

/**
 * The barcode scanner's styleable ids, which its own BarcodeScannerView reads as
 * me.dm7.barcodescanner.core.R$styleable and the R class shipped beside this file lacks. They are
 * the app's: aapt makes the scanner's declare-styleable into com.altenix.jiazhou.R. The shipped R
 * stays as it is, so this is a type of its own under the nested class's binary name.
 */
public interface R$styleable {

    int[] BarcodeScannerView = com.altenix.jiazhou.R.styleable.BarcodeScannerView;
    int BarcodeScannerView_borderAlpha = com.altenix.jiazhou.R.styleable.BarcodeScannerView_borderAlpha;
    int BarcodeScannerView_borderColor = com.altenix.jiazhou.R.styleable.BarcodeScannerView_borderColor;
    int BarcodeScannerView_borderLength = com.altenix.jiazhou.R.styleable.BarcodeScannerView_borderLength;
    int BarcodeScannerView_borderWidth = com.altenix.jiazhou.R.styleable.BarcodeScannerView_borderWidth;
    int BarcodeScannerView_cornerRadius = com.altenix.jiazhou.R.styleable.BarcodeScannerView_cornerRadius;
    int BarcodeScannerView_finderOffset = com.altenix.jiazhou.R.styleable.BarcodeScannerView_finderOffset;
    int BarcodeScannerView_laserColor = com.altenix.jiazhou.R.styleable.BarcodeScannerView_laserColor;
    int BarcodeScannerView_laserEnabled = com.altenix.jiazhou.R.styleable.BarcodeScannerView_laserEnabled;
    int BarcodeScannerView_maskColor = com.altenix.jiazhou.R.styleable.BarcodeScannerView_maskColor;
    int BarcodeScannerView_roundedCorner = com.altenix.jiazhou.R.styleable.BarcodeScannerView_roundedCorner;
    int BarcodeScannerView_shouldScaleToFill = com.altenix.jiazhou.R.styleable.BarcodeScannerView_shouldScaleToFill;
    int BarcodeScannerView_squaredFinder = com.altenix.jiazhou.R.styleable.BarcodeScannerView_squaredFinder;
}
