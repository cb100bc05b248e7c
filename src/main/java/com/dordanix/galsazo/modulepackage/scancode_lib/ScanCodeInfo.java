/*
 * Builds a business-card dialog with a QR code, avatar, phone number and name. Each text field
 * falls back to a fixed value when passed an empty string. The avatar comes from ImageUtil when a
 * path is given. Otherwise the inner DownImage task fetches it from the image host, reading the
 * imageServiceURL field that showMyCode stores before starting the task.
 */
package com.dordanix.galsazo.modulepackage.scancode_lib;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.scancode_lib.util.ImageUtil;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ScanCodeInfo {
    private ImageUtil imageUtil;
    private String imageServiceURL;
    public ScanCodeInfo() {
    }
    public void showMyCode(Context context,String guid,String imagepath,String mobileNumber,String username,String imageServiceURL) {
        this.imageServiceURL=imageServiceURL;
        imageUtil = new ImageUtil();
        // The custom layout is set on the dialog's window after show, and every view below is
        // looked up from that window.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        window.setContentView(R.layout.dialog_custom_for_qr_layout);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_name);
        TextView tv_message = (TextView) window.findViewById(R.id.tv_address);
        ImageView img_picture = (ImageView) window.findViewById(R.id.img_picture);
        ImageView img_picture_qr = (ImageView) window.findViewById(R.id.img_picture_qr);
        try {
            // Encodes the same id URL as MyQRActivity. An encoding failure is only printed,
            // leaving the QR view empty.
            EncodingHandler.createQRCode("http://www.agri-app.example/SYS?id=" + guid, img_picture_qr);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // 头像图片
        if (!"".equals(imagepath)) {
            imageUtil.getImage(imagepath , true, img_picture);
        } else {
            new DownImage(img_picture).execute();
        }

        // 电话号码
        if (!"".equals(mobileNumber)) {
            tv_message.setText(mobileNumber);
        } else {
            tv_message.setText("000-0000000");
        }

        //名字
        if(!"".equals(username)){
            tv_title.setText(username);
        }else {
            tv_title.setText("农机直通车");
        }

    }
    /**
     * Non-static inner task, so it reads imageServiceURL from the enclosing ScanCodeInfo when
     * doInBackground runs.
     */
    class DownImage extends AsyncTask<Void, Void, Bitmap> {
        Bitmap bm = null;
        private ImageView imageView;

        public DownImage(ImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            if (!"".equals(imageServiceURL)) {
                try {
                    URL iconurl = new URL("http://img.agri-app.example"+imageServiceURL);
                    URLConnection conn = iconurl.openConnection();
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    try {
                        BufferedInputStream bis = new BufferedInputStream(is, 8192);
                        bm = BitmapFactory.decodeStream(bis);
                        bis.close();
                    } finally {
                        is.close();// 关闭流
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bm;
            } else {
                return bm;
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            if (result != null) {
                imageView.setImageBitmap(result);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // On cancellation the placeholder photo resource is shown instead of a downloaded
            // bitmap.
            imageView.setImageResource(R.drawable.myphoto);
        }

    }


}
