/*
 * Shows list entries as rows with name, region, hotel and two view links, with red text for rows
 * whose status is 1. The resume link first requests external storage write permission through
 * AndPermission. When the permission is granted, it opens the resume file in a PDF or image
 * preview screen chosen by the file suffix. When the permission is always denied, it offers a
 * dialog that opens the app's permission settings. The assess link opens a web page built from the
 * row's user id, and one dialog instance is shared by all rows through showAlertDialog.
 */
package com.jallanex.brigadefounding.adapter.my_adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jallanex.brigadefounding.R;
import com.jallanex.brigadefounding.bean.DiagramBean;
import com.jallanex.brigadefounding.holder.DiagramHolder;
import com.jallanex.brigadefounding.ui.activity.my.BitImageActivity;
import com.jallanex.brigadefounding.ui.activity.my.PptPreviewActivity;
import com.jallanex.brigadefounding.ui.activity.my.WebViewActivity;
import com.jallanex.brigadefounding.util.StringUtils;
import com.jallanex.brigadefounding.util.alertview.AlertView;
import com.jallanex.brigadefounding.util.alertview.OnItemClickListener;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class DiagramAdapter extends RecyclerView.Adapter<DiagramHolder> {
    /**
     * Used to inflate rows, start every preview and web activity, request the permission and build
     * the dialog.
     */
    Context context;
    /**
     * Read by position on every bind and click and never copied, so the caller's later changes
     * show up on the next bind; getItemCount reads its size, so it must not be null.
     */
    List<DiagramBean.DataBean.ListBean> list;
    /**
     * Built by the first showAlertDialog call and kept for the adapter's life.
     */
    AlertView alertView;

    public DiagramAdapter(Context context, List<DiagramBean.DataBean.ListBean> list){
        this.context=context;
        this.list=list;
    }
    @Override
    public DiagramHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        View view= LayoutInflater.from(context).inflate(R.layout.item_diagram,parent,false);
        return  new DiagramHolder(view);
    }

    @Override
    public void onBindViewHolder(DiagramHolder holder, int position) {
        // Any exception while binding is caught and ignored, so a row that throws stays bound as
        // far as the steps before the throw and the rest of the list still shows.
        try{
            // Names longer than three characters use nameLayout and shorter or missing ones use
            // the single name2 view. Both visibilities are set every time, so a recycled holder
            // never keeps the other state.
            if (StringUtils.judgeString(list.get(position).getName()).length()>3){
                holder.nameLayout.setVisibility(View.VISIBLE);
                holder.name2.setVisibility(View.GONE);
            }else{
                holder.nameLayout.setVisibility(View.GONE);
                holder.name2.setVisibility(View.VISIBLE);
            }
            // Every text view gets its colour on each bind, red for status 1 and black for any
            // other value, so a recycled holder never keeps the previous row's colour.
            if (list.get(position).status==1){
                holder.name.setTextColor(Color.parseColor("#FF0000"));
                holder.name2.setTextColor(Color.parseColor("#FF0000"));
                holder.local.setTextColor(Color.parseColor("#FF0000"));
                holder.hotel.setTextColor(Color.parseColor("#FF0000"));
                holder.resume.setTextColor(Color.parseColor("#FF0000"));
                holder.assess.setTextColor(Color.parseColor("#FF0000"));
            }else{
                holder.name.setTextColor(Color.parseColor("#000000"));
                holder.name2.setTextColor(Color.parseColor("#000000"));
                holder.local.setTextColor(Color.parseColor("#000000"));
                holder.hotel.setTextColor(Color.parseColor("#000000"));
                holder.resume.setTextColor(Color.parseColor("#000000"));
                holder.assess.setTextColor(Color.parseColor("#000000"));
            }

            holder.name.setText(list.get(position).getName());
            holder.name2.setText(list.get(position).getName());
            holder.local.setText(list.get(position).getRegion());
            holder.hotel.setText(list.get(position).getHotelName());
            holder.resume.setText("查看");
            holder.assess.setText("查看");
            // A new listener replaces the previous one on each bind and captures this bind's
            // position, so the click reads whatever row is at that position in list.
            holder.resume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the granted branch opens a preview; the denied branch does nothing
                    // unless the permission is marked as always denied.
                    AndPermission.with(context).permission("android.permission.WRITE_EXTERNAL_STORAGE").
                            onGranted(new Action() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    // An item without a resume value gets a short toast instead of
                                    // a preview.
                                    if (list!=null && StringUtils.isNotNull(list.get(position).getResume())){
                                        String resume=list.get(position).getResume();
                                        // The suffix is the text after the last dot, e.g. "cv.PDF"
                                        // gives "PDF", which the lowercase test sends to
                                        // PptPreviewActivity, while "cv.jpg" goes to
                                        // BitImageActivity; with no dot, lastIndexOf gives -1, so
                                        // the whole string becomes the type and is judged the same
                                        // way.
                                        String type = resume.substring(resume.lastIndexOf(".") + 1);
                                        if (StringUtils.isNotNull(type)){
                                            if (type.toLowerCase().equals("pdf")){
                                                Intent intent = new Intent(context, PptPreviewActivity.class);
                                                intent.putExtra("fileurl",list.get(position).getResume());
                                                context.startActivity(intent);
                                            }else{
                                                //其他文件以图片方式预览
                                                Intent intent = new Intent(context, BitImageActivity.class);
                                                intent.putExtra("fileurl",list.get(position).getResume());
                                                context.startActivity(intent);
                                            }
                                        }else {
                                            //无后缀以ppt数图片方式预览
                                            Intent intent = new Intent(context, PptPreviewActivity.class);
                                            intent.putExtra("fileurl",list.get(position).getResume());
                                            context.startActivity(intent);
                                        }
                                    }else{
                                        ToastUtils.showShort("暂无数据");
                                    }
                                }
                            }).onDenied(permissions -> {
                        // 如果用点击了用户权限（选择了禁止且不再提示），自定义对话框提示打开权限
                        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                            // The dialog message embeds the app name read from resources.
                            String appName = context.getResources().getString(R.string.app_name);
                            String permissionText = "存储";
                            showAlertDialog("提示", "在设置-应用-" + appName + "-权限中开启" + permissionText + "权限,以正常使用" + appName + "各项功能", "取消", new String[]{"去设置"}, new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    // The position parameter here is the dialog item index and
                                    // shadows the row position; the dialog has one extra button,
                                    // so choosing it opens the app's permission settings.
                                    AndPermission.permissionSetting(context).execute();
                                }
                            });
                        }
                    }).start();
                }
            });
            holder.assess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    // The row's userId is appended as a query parameter to a fixed chart page
                    // address.
                    String url="http://app.diagram.example//hotel/chart.html?userId="+list.get(position).getUserId();
                    intent.putExtra("url", url);
                    // With null options this starts the activity the same way as
                    // context.startActivity.
                    ContextCompat.startActivity(context, intent, null);
                }
            });
        }catch (Exception e){

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public void showAlertDialog(String title, String msg, String cancel, String[] otherItems, OnItemClickListener listener) {
        // The arguments of the first call fix the dialog's title, text, buttons and listener;
        // later calls reuse it as built and ignore their own arguments.
        if (alertView == null) {
            alertView = new AlertView(title, msg, cancel, null, otherItems, context, AlertView.Style.Alert, listener);
            alertView.setCancelable(false);
        }
        // Skipping show while the dialog is visible keeps repeated denials from showing it twice.
        if (!alertView.isShowing()) {
            alertView.show();
        }
    }
}
