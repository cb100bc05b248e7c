/*
 * Decodes, downsamples, rotates by EXIF orientation, rescales and saves bitmaps, and shows a
 * profile image either from a stored local path or from a stored URL through Universal Image
 * Loader. showPicture chains the pieces: ReadBitmap decodes at a sample size from
 * calculateInSampleSize, RotateBitmap turns the result upright, and the Context overload of
 * zoomBitmap stretches it to a size passed through UIUtil.dip2px. All methods are static and share
 * no state; createFile and saveBitmapToLocal both write under the same images folder on external
 * storage.
 */
package com.dordanix.galsazo.government.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * 图片操作工具类
 */
public class ImageTools {

	/**
	 * 照相保存图片时根据图片的大小水平缩放缩放比例
	 * 
	 * @param bitmapNew
	 * @return
	 */
	public static Bitmap zoomBitMapByCamare(Bitmap bitmapNew) {
		// Divisor for both sides; 5 is kept when neither side exceeds 480. Example: a 3000x2000
		// photo first passes the 2440 test, so n is 12 and the result is 250x166 after integer
		// division.
		int n = 5;
		// Thresholds are tested from largest down, so the first match wins, and either side alone
		// is enough to pick a divisor.
		if (bitmapNew.getHeight() > 4000 || bitmapNew.getWidth() > 4000) {
			n = 20;
		} else if (bitmapNew.getHeight() > 3260 || bitmapNew.getWidth() > 3260) {
			n = 16;
		} else if (bitmapNew.getHeight() > 2440 || bitmapNew.getWidth() > 2440) {
			n = 12;
		} else if (bitmapNew.getHeight() > 1960 || bitmapNew.getWidth() > 1960) {
			n = 10;
		} else if (bitmapNew.getHeight() > 1280 || bitmapNew.getWidth() > 1280) {
			n = 6;
		} else if (bitmapNew.getHeight() > 800 || bitmapNew.getWidth() > 800) {
			n = 4;
		} else if (bitmapNew.getHeight() > 480 || bitmapNew.getWidth() > 480) {
			n = 2;
		}
		// Each side is truncated on its own, so the aspect ratio is kept only approximately.
		return zoomBitmap(bitmapNew, bitmapNew.getWidth() / n,
				bitmapNew.getHeight() / n);
	}

	/**
	 * 根据拍照时选择的分辨率来缩放图片大小
	 * 
	 * @param bitmap
	 * @param width
	 * @param height
	 * @return
	 */
	public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {

		int w = bitmap.getWidth();

		int h = bitmap.getHeight();

		Matrix matrix = new Matrix();

		// Width and height scale independently, so the output is stretched to about width x height
		// even if the ratios differ.
		float scaleWidht = ((float) width / w);

		float scaleHeight = ((float) height / h);

		matrix.postScale(scaleWidht, scaleHeight);

		// The filter flag smooths the scaled pixels; the source bitmap is left as it is and a new
		// one is returned.
		Bitmap newbmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

		return newbmp;
	}

	/**
	 * 从sd卡中获取图片
	 * 
	 * @param pathName
	 * @return
	 */
	public static Bitmap getPhotoFromSDCard(String pathName) {

		// decodeFile yields null for an unreadable or undecodable file, and that null is handed
		// back to the caller.
		Bitmap photoBitmap = BitmapFactory.decodeFile(pathName);

		if (photoBitmap == null) {

			return null;
		}

		return photoBitmap;
	}

	/**
	 * 获取图片
	 */
	public static void getImage(GovSharePreInterface sharepre,
			ImageView headimg1) {
		// A non-empty saved local path takes priority over the server URL; an empty string means
		// the value is not set.
		String pat = sharepre.getPres("imagepath");
		if (!"".equals(pat)) {
			BitmapFactory.Options op = new BitmapFactory.Options();
			// Sample size 2 decodes at half width and half height, a quarter of the pixels.
			op.inSampleSize = 2;
			Bitmap bitmap1 = BitmapFactory.decodeFile(pat, op);
			// On a failed decode the view keeps whatever it showed before.
			if (bitmap1 != null) {
				headimg1.setImageBitmap(bitmap1);
			}
		} else {
			String imageSerUrl = sharepre.getPres("imageServiceURL");
			if (!"".equals(imageSerUrl)) {
				if (!imageSerUrl.contains("http://") && !imageSerUrl.contains("https://")) {
					imageSerUrl = "http://" + imageSerUrl;
				}
				// The customer photo placeholder shows while loading and on failure; results are
				// cached in memory and on disk, and EXIF orientation is applied.
				DisplayImageOptions options = new DisplayImageOptions.Builder()
						.showImageOnLoading(R.drawable.customer_photo)
						.showImageOnFail(R.drawable.customer_photo)
						.cacheInMemory(true).cacheOnDisk(true)
						.considerExifParams(true).build();
				ImageLoader.getInstance().displayImage(imageSerUrl, headimg1,
						options);
			}
		}
	}

	/**
	 * 用来显示图片
	 * 
	 * @param context
	 * @param Color_Display
	 * @param path
	 */
	public static void showPicture(Context context, ImageView Color_Display,
			String path, int w, int h) {
		if (!TextUtils.isEmpty(path)) {
			// Decodes toward roughly 150x200 pixels first, so rotating and scaling work on a small
			// bitmap.
			Bitmap bmp1 = ReadBitmap(path, 150, 200);
			if (bmp1 == null) {
				Color_Display.setImageBitmap(null);
				return;
			}
			Bitmap bmp2 = RotateBitmap(path, bmp1);
			Bitmap bmp3 = zoomBitmap(context, bmp2, w, h);
			Color_Display.setImageBitmap(bmp3);
			// The intermediate bitmaps are freed only after the final scaled copy is set on the
			// view.
			bmp2.recycle();
			bmp1.recycle();
		} else {
			// With no path the image is cleared and a transparent tile background is shown
			// instead.
			Color_Display.setImageBitmap(null);
			Color_Display.setBackgroundDrawable(context.getResources()
					.getDrawable(R.drawable.bg_transparent_tile));
		}
	}

	/**
	 * 
	 * 压缩图片
	 * 
	 * @param photpath
	 * @param reqWidth
	 * @param reqHeight
	 * @return
	 */
	public static Bitmap ReadBitmap(String photpath, int reqWidth, int reqHeight) {
		BitmapFactory.Options opP = new BitmapFactory.Options();
		// The first pass fills only outWidth and outHeight without allocating pixels; the second
		// pass decodes for real with the computed sample size.
		opP.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(photpath, opP);
		opP.inSampleSize = calculateInSampleSize(opP, reqWidth, reqHeight);
		opP.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(photpath, opP);
	}

	public static int calculateInSampleSize(BitmapFactory.Options options,
			int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		// 1 keeps full size and is returned when the image already fits within both limits.
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {

			// Ratios are rounded and the smaller one is used, so neither side drops far below its
			// target. Example: 1000 wide by 400 high against 150x200 gives widthRatio 7 and
			// heightRatio 2, so inSampleSize is 2.
			int heightRatio = Math.round((float) height / (float) reqHeight);
			int widthRatio = Math.round((float) width / (float) reqWidth);

			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}

	/**
	 * 图片按相机的方向旋转
	 * 
	 * @param photpath
	 * @param bm
	 * @return
	 */
	public static Bitmap RotateBitmap(String photpath, Bitmap bm) {
		ExifInterface ei;
		try {
			// If the EXIF data can't be read the bitmap is returned unchanged.
			ei = new ExifInterface(photpath);
		} catch (IOException e) {
			e.printStackTrace();
			return bm;
		}
		// A missing tag gives -1, and that or any value other than the three rotations leaves k at
		// 0.
		int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
				-1);
		int k = 0;
		if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
			k = 90;
		} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
			k = 180;
		} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
			k = 270;
		}
		return RotateBitmap(k, bm);
	}

	/**
	 * 图片旋转
	 * 
	 * @param k
	 * @param bm
	 * @return
	 */
	public static Bitmap RotateBitmap(int k, Bitmap bm) {
		Matrix m = new Matrix();
		// With k at 0 the matrix stays identity, so no rotation is applied; rotating about the
		// centre by 90 or 270 swaps width and height in the new bitmap.
		if (k != 0 && bm != null) {
			m.setRotate(k, bm.getWidth() / 2f, bm.getHeight() / 2f);
		}
		Bitmap bmp = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
				bm.getHeight(), m, true);
		return bmp;
	}

	/**
	 * 强制缩放到我的图片显示区域
	 * 
	 * @param context
	 * @param bm
	 * @param newWidth
	 * @param newHeight
	 * @return bitmap
	 */
	public static Bitmap zoomBitmap(Context context, Bitmap bm, int newWidth,
			int newHeight) {

		int width = bm.getWidth();

		int height = bm.getHeight();

		// Target sizes go through UIUtil.dip2px with the context before the scale factors are
		// computed.
		int w = UIUtil.dip2px(context, newWidth);

		int h = UIUtil.dip2px(context, newHeight);

		// Separate factors stretch the bitmap to fill the target exactly, ignoring its aspect
		// ratio.
		float scaleWidth = ((float) w / width);

		float scaleHeight = ((float) h / height);

		Matrix matrix = new Matrix();

		matrix.postScale(scaleWidth, scaleHeight);

		Bitmap newbm = Bitmap.createBitmap(bm, 0, 0, width, height, matrix,
				true);

		return newbm;
	}

	/**
	 * 在本地生成指定的图片名称
	 * 
	 * @param Name
	 */
	public static File createFile(String Name) {

		// Same folder that saveBitmapToLocal uses; mkdirs also creates any missing parent folders.
		String dirName = "/galsazo/government/images/";
		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath();
		String imagePath = path + dirName;
		String filenName = Name + ".jpg";
		File imgfile = new File(imagePath);
		if (!imgfile.exists()) {
			imgfile.mkdirs();
		}
		File imgfile1 = new File(imagePath, filenName);
		// An existing file is returned as is, not emptied; if createNewFile throws, the File is
		// still returned.
		if (!imgfile1.exists()) {
			try {
				imgfile1.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return imgfile1;
	}

	/**
	 * 图片转byte[]
	 * 
	 * @param bm
	 * @return byte[]
	 */
	public static byte[] Bitmap2Bytes(Bitmap bm) {
		if (bm == null)
			return null;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect on the bytes.
		bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		return baos.toByteArray();
	}

	/**
	 * 保存方法
	 * 
	 * @param bm
	 * @return
	 */
	public static String saveBitmapToLocal(Bitmap bm) {
		String path = null;
		// When external storage is not mounted nothing is written and null is returned.
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			path = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ "/galsazo/government/images/";
			Calendar calendar = Calendar.getInstance();
			long time = calendar.getTimeInMillis();
			// The name is the current time in milliseconds, so each call normally gets a new file.
			String fileName = time + ".jpg";
			File dir = new File(path);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			File file = new File(path, fileName);
			FileOutputStream out = null;
			try {
				out = new FileOutputStream(file);
				// With a null bitmap or a compress that returns false, an empty file stays on disk
				// and the stream is closed in finally.
				if (bm != null && bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
					out.flush();
					out.close();
				}
			} catch (Exception e) {
				// On an exception the partly written file is removed.
				file.delete();
				e.printStackTrace();
			} finally {
				try {
					if (out != null) {
						out.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// The full path is returned whether or not the write succeeded.
			path += fileName;
		}
		return path;
	}
}
