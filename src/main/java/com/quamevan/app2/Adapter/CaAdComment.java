/*
 * Shows user comments in a RecyclerView that grows by paging: a null list entry is drawn as a
 * loading row, and every other entry is drawn as a comment card. A scroll listener calls the
 * load-more listener when the end of the list comes near, then sets isLoading so it does not fire
 * again until the owner calls setLoading(false). Cards whose control flag is "Yes" show a delete
 * button, which posts through ActionComment on a Volley queue shared by all instances. On a
 * successful reply, that comment is removed and the whole list is redrawn.
 */
package com.quamevan.app2.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.quamevan.app2.Acts.activity_main;
import com.quamevan.app2.Model.Comment;
import com.quamevan.app2.Other.CircleTransform;
import com.quamevan.app2.Other.Config;
import com.quamevan.app2.Other.PersianDigitConverter;
import com.quamevan.app2.Other.classes;
import com.quamevan.app2.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CaAdComment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional callback for paging. When it is null, reaching the threshold still sets isLoading,
     * so paging stays blocked until setLoading(false) is called.
     */
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * Gate for paging. After onLoadMore fires it stays true, and no further load-more calls happen
     * until the owner resets it through setLoading(false), usually after adding the new page.
     */
    boolean isLoading = false;
    /**
     * Distance from the end that triggers paging. For example, with 20 items and last visible
     * position 16, the check is 20 <= 16 + 4, which is true and fires. At position 15 it is 20 <=
     * 19, which is false.
     */
    private int VisibleThershold = 4;

    List<Comment> newsList;
    Context context;
    /**
     * Static, so every adapter instance sends through one queue. It is built on first use in
     * ActionComment.
     */
    private static RequestQueue commentQueue;


    public CaAdComment(List<Comment> newsList, Context context, RecyclerView recyclerView) {
        this.newsList = newsList;
        this.context = context;

        // The RecyclerView must already have a LinearLayoutManager (or a subclass) set before this
        // constructor runs; any other manager type fails this cast.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getItemCount counts loading rows as well, since a null entry still takes a
                // position in the list.
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibaleItem = linearLayoutManager.findLastVisibleItemPosition();
                Log.i("CaAdComment", "totla : " + totalItemCount + "  lastVisibal : " + lastVisibaleItem);

                // Runs on every scroll event, but isLoading makes the callback fire only once per
                // loading cycle.
                if (!isLoading && (totalItemCount <= (lastVisibaleItem + VisibleThershold))) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    isLoading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public int getItemViewType(int position) {

        // View type 1 is a comment and type 2 is a loading row; only a null entry produces type 2.
        return newsList.get(position) != null ? 1 : 2;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view types here must match getItemViewType: 1 inflates the comment layout and 2
        // inflates the loading spinner layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
            return new NewsViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_loading, parent, false);
            return new NewsLoadingViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NewsViewHolder) {
            final NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            // Name, time and text go through PersianDigitConverter before display, so the digits
            // appear in Persian script.
            final Comment news = newsList.get(position);
            newsViewHolder.TxtName_ItemComment.setText(PersianDigitConverter.PerisanNumber(news.getName_user()));
            newsViewHolder.TxtTime_ItemComment.setText(PersianDigitConverter.PerisanNumber(news.getSal()));
            newsViewHolder.TxtDes_ItemComment.setText(PersianDigitConverter.PerisanNumber(news.getDes()));
            // The delete controls appear only for the exact value "Yes". The click passes on the
            // position from bind time, and the comment there is the one removed.
            if (news.getShowControlBox().equals("Yes")) {
                newsViewHolder.LinManage_ItemComment.setVisibility(View.VISIBLE);
                newsViewHolder.RelDeleteCom_ItemComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActionComment(context, "delete-comment", news.getId(), "", position);
                    }
                });
            } else {
                newsViewHolder.LinManage_ItemComment.setVisibility(View.GONE);
            }
            // The admin reply box is hidden when the reply is null or two characters or fewer. For
            // example, "ok" stays hidden, while "yes" is shown with the prefixed label.
            if (news.getDesAdmin() != null) {
                if (news.getDesAdmin().length() > 2) {
                    newsViewHolder.LinBoxAnswer_ItemComment.setVisibility(View.VISIBLE);
                    newsViewHolder.TxtDesAdmin_ItemComment.setText(PersianDigitConverter.PerisanNumber("پاسخ مدیر:   " + news.getDesAdmin()));
                } else {
                    newsViewHolder.LinBoxAnswer_ItemComment.setVisibility(View.GONE);
                }
            } else {
                newsViewHolder.LinBoxAnswer_ItemComment.setVisibility(View.GONE);
            }
            // The profile icon follows the global Config.NightMode value; only "1" selects the
            // night drawable.
            if (Config.NightMode.equals("1")) {
                newsViewHolder.ImgIconProfile_ItemComment.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_username_night));
            } else {
                newsViewHolder.ImgIconProfile_ItemComment.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_username_day));
            }

            // A missing spoiler flag counts as "F", so the text is shown. Only the exact value "T"
            // hides the text behind the spoiler box.
            String spoyl = news.getSpoyl();
            if (spoyl == null) {
                spoyl = "F";
            }

            // Both views get their visibility set on every bind, because holders are recycled and
            // may still hold the state of an earlier row.
            if (spoyl.equals("T")) {
                newsViewHolder.RelSpoyl_ItemComment.setVisibility(View.VISIBLE);
                newsViewHolder.TxtDes_ItemComment.setVisibility(View.GONE);
            } else {
                newsViewHolder.RelSpoyl_ItemComment.setVisibility(View.GONE);
                newsViewHolder.TxtDes_ItemComment.setVisibility(View.VISIBLE);
            }
            // Tapping the spoiler box reveals the text only until the next bind, which applies the
            // flag again.
            newsViewHolder.RelSpoyl_ItemComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    newsViewHolder.RelSpoyl_ItemComment.setVisibility(View.GONE);
                    newsViewHolder.TxtDes_ItemComment.setVisibility(View.VISIBLE);
                }
            });
        } else if (holder instanceof NewsLoadingViewHolder) {
            // Loading rows need no data; their layout alone shows the progress view.
            NewsLoadingViewHolder loadingViewHolder = (NewsLoadingViewHolder) holder;
        }
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    /**
     * Caches the views of one comment card so that binding does not repeat the findViewById
     * lookups.
     */
    private class NewsViewHolder extends RecyclerView.ViewHolder {
        private TextView TxtName_ItemComment;
        private TextView TxtDes_ItemComment;
        private TextView TxtTime_ItemComment;
        private TextView TxtDesAdmin_ItemComment;
        private LinearLayout LinBoxAnswer_ItemComment;
        private LinearLayout LinManage_ItemComment;
        private ImageView ImgIconProfile_ItemComment;
        private RelativeLayout RelDeleteCom_ItemComment;
        private RelativeLayout RelSpoyl_ItemComment;

        private NewsViewHolder(View itemView) {
            super(itemView);
            TxtName_ItemComment = itemView.findViewById(R.id.TxtName_ItemComment);
            TxtDes_ItemComment = itemView.findViewById(R.id.TxtDes_ItemComment);
            TxtTime_ItemComment = itemView.findViewById(R.id.TxtTime_ItemComment);
            TxtDesAdmin_ItemComment = itemView.findViewById(R.id.TxtDesAdmin_ItemComment);
            LinBoxAnswer_ItemComment = itemView.findViewById(R.id.LinBoxAnswer_ItemComment);
            LinManage_ItemComment = itemView.findViewById(R.id.LinManage_ItemComment);
            ImgIconProfile_ItemComment = itemView.findViewById(R.id.ImgIconProfile_ItemComment);
            RelDeleteCom_ItemComment = itemView.findViewById(R.id.RelDeleteCom_ItemComment);
            RelSpoyl_ItemComment = itemView.findViewById(R.id.RelSpoyl_ItemComment);
        }
    }

    public class NewsLoadingViewHolder extends RecyclerView.ViewHolder {
        public NewsLoadingViewHolder(@NonNull View itemView) {
            super(itemView);


        }
    }

    /**
     * Sends the action named by name, such as "delete-comment", as a POST to activity_main.uf2
     * plus that name. Nothing is sent while classes.UseVpn() returns true. The comment at adapter
     * index IdList when the action is sent is removed on success.
     */
    private void ActionComment(Context context, final String name, final String id, final String des, final int IdList) {
        if (!classes.UseVpn()) {
            String url = activity_main.uf2 + name;
            // The queue is built from the application context, so the shared static queue does not
            // keep a reference to an Activity.
            if (commentQueue == null) {
                commentQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            RequestQueue requestQueue = commentQueue;
            // The entry is captured when the request is sent and later removed by reference.
            // Inserts or removals in the meantime therefore do not make the wrong comment
            // disappear.
            final Comment target = newsList.get(IdList);
            StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Volley's StringRequest falls back to ISO-8859-1 when the response gives
                        // no charset. Turning the string back into bytes and decoding them as
                        // UTF-8 recovers non-Latin text such as Persian.
                        String UTF8 = new String(response.getBytes("ISO-8859-1"), "UTF-8");
                        JSONObject object = new JSONObject(UTF8);
                        // Only a "T" in state_all leads to the nested "all" array. Otherwise the
                        // top-level msg is shown and the list is left as it is.
                        if (object.getString("state_all").equals("T")) {
                            String All, msg, state;
                            All = object.getString("all");
                            // Only the first element of the "all" array is read, for its msg and
                            // state fields.
                            JSONArray array = new JSONArray(All);
                            JSONObject o = array.getJSONObject(0);
                            CircleTransform.CrirclePicutes(object);
                            msg = o.getString("msg");
                            state = o.getString("state");
                            // The list changes only when the inner state is "T" and the action is
                            // "delete-comment". Any other action name or state just shows the
                            // server message.
                            if (state.equals("T")) {
                                if (name.equals("delete-comment")) {
                                    newsList.remove(target);
                                    // A full refresh rebinds every row, so the positions captured
                                    // by the click listeners line up with the shorter list again.
                                    notifyDataSetChanged();
                                }
                            }
                            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                        } else {
                            String no_all = object.getString("msg");
                            Toast.makeText(context, no_all, Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception err) {
                        // Parse errors, encoding errors and missing keys are only printed; the
                        // user sees no message for them.
                        err.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP failures show one generic string resource, whatever the
                    // cause.
                    Toast.makeText(context, context.getResources().getString(R.string.ErrorMsg), Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Sent as form fields in the POST body. Apart from the comment id and text,
                    // every value comes from global Config fields read when Volley builds the
                    // request.
                    Map<String, String> parameters = new HashMap<>();
                    parameters.put("user_name", Config.user_name_Config);
                    parameters.put("token", Config.token_Config);
                    parameters.put("body", Config.Body);
                    parameters.put("video_id", id);
                    parameters.put("name_user", Config.name_Config);
                    parameters.put("comment_des", des);
                    parameters.put("an", Config.PicSizeMovies);
                    parameters.put("u_s", Config.AppNightMode);
                    parameters.put("s_n", Config.Tx_Size);
                    return parameters;
                }
            };
            requestQueue.add(request);
        }
    }

}
