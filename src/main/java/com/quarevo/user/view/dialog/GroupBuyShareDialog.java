/*
 * Builds a full-screen share poster for a group buy. The poster shows the product image, a price,
 * the title, a QR code for the group's share page and the product's date range. From it the user
 * can edit the title through FiveHundredInputDialog, share the page link to a chat or the timeline
 * through share, or save the poster content as an image. The static field holds the open poster,
 * and build returns early while it shows. share fetches the cover image on a background thread
 * before calling the share helper on the main thread.
 */
package com.quarevo.user.view.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;

import com.bumptech.glide.Glide;
import com.foin.baselibrary.interces.ViewSingleClickListener;
import com.foin.baselibrary.utils.FileUtils;
import com.foin.baselibrary.utils.ListUtils;
import com.foin.baselibrary.utils.ShareUtils;
import com.foin.baselibrary.utils.StringUtils;
import com.foin.baselibrary.utils.ToastUtils;
import com.foin.baselibrary.view.dialog.LoadingDialog;
import com.foin.baselibrary.view.widget.dialog.ApplicationDialog;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.quarevo.user.App;
import com.quarevo.user.R;
import com.quarevo.user.bean.GroupBuyManageInfo;
import com.quarevo.user.databinding.GroupBuyShareDialogBinding;
import com.quarevo.zxing.util.CodeUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.File;

public class GroupBuyShareDialog {

    private static ApplicationDialog dialog;

    /**
     * 分享
     * @param groupBuy
     */
    public static void build(Activity activity, GroupBuyManageInfo groupBuy, boolean isShowTitle, OnGroupBuyTitleChangeListener listener) {
        if (dialog != null && dialog.isShowing())
            return;

        GroupBuyShareDialogBinding dialogBinding = GroupBuyShareDialogBinding.inflate(activity.getLayoutInflater());

        // GONE views take no space, so a hidden title and slogan also leave no gap in a saved
        // picture.
        if (isShowTitle) {
            dialogBinding.title.setVisibility(View.VISIBLE);
            dialogBinding.slogan.setVisibility(View.VISIBLE);
        } else {
            dialogBinding.title.setVisibility(View.GONE);
            dialogBinding.slogan.setVisibility(View.GONE);
        }

        // The group id is appended to the share page address. That one string feeds both the QR
        // code and the shared link, so both open the same group.
        String url = "https://share.example/#/pages/group/index?id=" + groupBuy.getId();

        Glide.with(App.getApp()).load(groupBuy.getProduct().getImage()).placeholder(R.drawable.image_placeholder).into(dialogBinding.image);
        // The price range comes from one pass over the service charges that tracks the lowest and
        // highest price. For prices 30, 20 and 45, min is 20 and max is 45, so 20 is shown with
        // priceStart visible. With no service charges, the product's own price is shown without
        // priceStart.
        if (ListUtils.isListNotEmpty(groupBuy.getProduct().getServiceCharge())) {
            float min = groupBuy.getProduct().getServiceCharge().get(0).getPrice();
            float max = groupBuy.getProduct().getServiceCharge().get(0).getPrice();
            if (groupBuy.getProduct().getServiceCharge().size() > 1) {
                for (int i = 1; i < groupBuy.getProduct().getServiceCharge().size(); i++) {
                    if (groupBuy.getProduct().getServiceCharge().get(i).getPrice() < min) {
                        min = groupBuy.getProduct().getServiceCharge().get(i).getPrice();
                    }
                    if (groupBuy.getProduct().getServiceCharge().get(i).getPrice() > max) {
                        max = groupBuy.getProduct().getServiceCharge().get(i).getPrice();
                    }
                }
            }

            // Both branches show min; they differ only in whether priceStart is visible, and it
            // appears only when the charges differ.
            if (min == max) {
                dialogBinding.price.setText(StringUtils.moneyFormat(min));
                dialogBinding.priceStart.setVisibility(View.GONE);
            } else {
                dialogBinding.price.setText(StringUtils.moneyFormat(min));
                dialogBinding.priceStart.setVisibility(View.VISIBLE);
            }
        } else {
            dialogBinding.price.setText(StringUtils.moneyFormat(groupBuy.getProduct().getPrice()));
            dialogBinding.priceStart.setVisibility(View.GONE);
        }

        dialogBinding.name.setText(groupBuy.getName());

        // The QR bitmap is drawn once per build from url, so editing the title later leaves the
        // code unchanged.
        Bitmap bitmap = CodeUtils.createQRCode("" + url,
                600,
                BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher),
                0.2F,
                Color.BLACK);

        dialogBinding.qrcode.setImageBitmap(bitmap);

        dialogBinding.date.setText(groupBuy.getProduct().getStartDate() + " - " + groupBuy.getProduct().getEndDate());

        // A tap outside the poster lands on the outer view and closes the dialog.
        dialogBinding.parentContentView.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });

        // This empty listener makes the inner poster consume its own taps, so they never reach the
        // outer view that dismisses.
        dialogBinding.parentContent.setOnClickListener(v -> {
        });

        dialogBinding.inputName.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The editor is prefilled with groupBuy.getName(), not the displayed title, so a
                // second edit starts again from the original name. Confirmed text updates only the
                // poster and the listener; groupBuy is not changed here.
                FiveHundredInputDialog.build(activity, "团购标题", "请输入自定义团购标题", groupBuy.getName(), new FiveHundredInputDialog.OnInputListener() {
                    @Override
                    public void onInput (String inputText) {
                        dialogBinding.name.setText(inputText);
                        if (listener != null) {
                            listener.onChange(inputText);
                        }
                    }
                });
            }
        });

        dialogBinding.wechatFriend.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                // The title is read from the poster at tap time, so an edited title is what gets
                // shared; the scene constant chooses chat or timeline.
                share(activity, SendMessageToWX.Req.WXSceneSession, groupBuy.getProduct().getImage(), dialogBinding.name.getText().toString(), url);
            }
        });

        dialogBinding.wechatCircle.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                share(activity, SendMessageToWX.Req.WXSceneTimeline, groupBuy.getProduct().getImage(), dialogBinding.name.getText().toString(), url);
            }
        });

        dialogBinding.savePicture.setOnClickListener(new ViewSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
                // The storage permissions are requested only when saving. Without both of them,
                // just a toast appears.
                XXPermissions.with(activity)
                        .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                        .request((permissions, allGranted) -> {
                            if (allGranted) {
                                // The edit control is hidden before the capture so it does not
                                // appear in the saved picture.
                                dialogBinding.inputName.setVisibility(View.GONE);

                                // The poster's drawing cache gives a bitmap of the content as
                                // currently laid out, which FileUtils writes into the public
                                // Pictures directory, creating that directory if it is missing.
                                dialogBinding.parentContent.setDrawingCacheEnabled(true);
                                dialogBinding.parentContent.buildDrawingCache();
                                Bitmap bitmap = dialogBinding.parentContent.getDrawingCache();
                                File fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                                if (!fileDir.exists()) {
                                    fileDir.mkdirs();
                                }
                                String filePath = FileUtils.saveBitmap2Sdcard(bitmap, fileDir.getAbsolutePath());
                                // The cached bitmap is released once the file is written.
                                dialogBinding.parentContent.destroyDrawingCache();
                                ToastUtils.showToast(activity, "保存成功");

                                // Scanning the saved path registers it with the media store so
                                // gallery apps can list the new image.
                                MediaScannerConnection.scanFile(activity, new String[] {filePath}, new String[] {"image/*"}, null);
                            } else {
                                ToastUtils.showToast(activity, "权限被拒");
                            }
                        });
            }
        });

        // The reference is cleared once the poster's window is gone.
        dialogBinding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                dialog = null;
            }
        });

        dialog = new ApplicationDialog.Builder(activity)
                .setContentView(dialogBinding.getRoot())
                .setWidthAndHeight(-1, -1)
                .setCancelAble(true)
                .show();
    }

    /**
     * 分享链接到微信
     * @param scene
     * @param imageUrl
     * @param title
     * @param pageUrl
     */
    private static void share(Activity activity, int scene, String imageUrl, String title, String pageUrl) {
        // The loading dialog covers the download. doInBackground fetches and compresses the image
        // off the main thread, and onPostExecute on the main thread closes the loader. It then
        // passes the app id from resources, the page url, the title, an empty description and the
        // compressed bitmap to the share helper.
        LoadingDialog.build(activity);
        @SuppressWarnings("unchecked") AsyncTask<Void, Void, Bitmap> task = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = FileUtils.getBitmapFromUrl(imageUrl);
                return FileUtils.bitmapCompress(bitmap, 32);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                super.onPostExecute(bitmap);
                LoadingDialog.dismiss();
                ShareUtils.shareWebpage2Wechat(activity, activity.getString(R.string.wx_app_id), scene, pageUrl, title, "", bitmap);
            }
        };
        task.execute();
    }

    /**
     * Tells the caller that a title was confirmed in the editor, so it can store the new value;
     * the poster text is already updated by then.
     */
    public interface OnGroupBuyTitleChangeListener {
        void onChange(String title);
    }

}
