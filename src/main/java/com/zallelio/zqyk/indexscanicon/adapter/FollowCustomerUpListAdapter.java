/*
 * Shows customer follow-up history grouped by day: each outer row shows a date, its weekday and a
 * nested ListView of that day's follow-up records. Inner adapters do not keep their own records.
 * They read them from the outer _Infos through their section index. Playback state lives in the
 * outer adapter: the playing section and row, the MediaPlayerManager and the inner adapter that
 * holds the visible playing row. This lets only one call recording play across all days. A tap on
 * play first stops any current recording, then starts the chosen one after a 500 ms delay, and
 * progress callbacks update both the record and the row on screen.
 */
package com.zallelio.zqyk.indexscanicon.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zallelio.ImageLoader;
import com.zallelio.zqyk.R;
import com.zallelio.zqyk.response.CustomerFollowUpDTOS;
import com.zallelio.zqyk.response.CustomerFollowUpDTOSRecords;
import com.zallelio.zqyk.utils.MediaPlayerManager;
import com.zallelio.zqyk.widget.Utils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;

import java.util.ArrayList;
import java.util.List;

public class FollowCustomerUpListAdapter  extends  BaseAdapter  {
    LViewListItemAdapter adapter;
    public List<CustomerFollowUpDTOS> _Infos;
    /**
     * Non-null only while a recording is playing or about to start; it is created in the delayed
     * start and cleared on stop or completion.
     */
    public MediaPlayerManager mediaPlayerManager;
    private Context _context;
    int postSize=0;

    private int currentSectionPlaying = -1; // Track the currently playing section
    /**
     * Row index inside currentSectionPlaying; -1 means nothing is playing.
     */
    private int currentRowPlaying = -1;
    /**
     * The inner adapter whose playingViewHolder must be reset when another play tap stops the
     * current recording.
     */
    private LViewListItemAdapter playingAdapter;

    CustomerFollowUpDTOSRecords isplayerrecords=new CustomerFollowUpDTOSRecords();
    public Context get_context() {
        return _context;
    }

    public void set_context(Context _context) {
        this._context = _context;
    }

    public FollowCustomerUpListAdapter(Context context,List<CustomerFollowUpDTOS> Infos)
    {
        this._context=context;
        this._Infos=Infos;
    }
    @Override
    public int getCount() {
        if(_Infos==null) return 0;
        return _Infos.size();

    }

    @Override
    public Object getItem(int position) {
        if(_Infos==null) return null;
        return _Infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Kept as a field, so it always refers to the holder of the most recently bound outer row.
     */
    LViewDataAdapterHolder holder = null;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        LayoutInflater inflater= LayoutInflater.from(_context);
        if (convertView == null) {
            convertView =inflater.inflate( R.layout.test_main_menu_item_list, null);
            holder=new LViewDataAdapterHolder(position);
            holder.txtdatatime=(TextView)convertView.findViewById(R.id.txtdatatime);
            holder.LViewMessage=(ListView)convertView.findViewById(R.id.LViewMessage);
            holder.TxtWeekDay=(TextView)convertView.findViewById(R.id.TxtWeekDay);
            convertView.setTag(holder);
        } else {
            holder = (LViewDataAdapterHolder)convertView.getTag();
        }


        holder.txtdatatime.setText(""+_Infos.get(position).getDateTime());
        holder.TxtWeekDay.setText(Utils.getWeekDay(_Infos.get(position).getDateTime()));

        // A new inner adapter is built on every bind, and this field keeps only the latest one.
        adapter=new     LViewListItemAdapter(_context,_Infos.get(position).getFollowUpDTOS());

        // section must be set before setAdapter, because the inner count and items are looked up
        // through it.
        adapter.section=position;
        holder.LViewMessage.setAdapter(adapter);

        return convertView;
    }


    public  class LViewDataAdapterHolder
    {

        private ListView LViewMessage;
        public TextView txtdatatime;
        public TextView TxtWeekDay;
        public LinearLayout mRootView;


        int _index = 0;
        public  LViewDataAdapterHolder(int poestion)
        {
            _index=poestion;
        }


    }


    public class LViewListItemAdapter  extends    BaseAdapter implements MediaPlayerManager.PlayerProgressListener {
        private Context _context;
        public int section;
        /**
         * Points at the holder view, not at a record. It is cleared when its views are rebound to
         * another row.
         */
        private LViewListHolder playingViewHolder;
        public Context get_context() {
            return _context;
        }

        public void set_context(Context _context) {
            this._context = _context;
        }

        /**
         * Rows come from the outer _Infos at section rather than from the list passed in here.
         */
        public LViewListItemAdapter(Context context,List<CustomerFollowUpDTOSRecords> Infos)
        {
            this._context=context;

        }
        @Override
        public int getCount() {

            // Count equals the number of follow-ups in this day's entry.
            return _Infos.get(section).getFollowUpDTOS().size();
        }

        @Override
        public Object getItem(int position) {
            return _Infos.get(section).getFollowUpDTOS().get( position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public  View getView(final int position, View convertView, final ViewGroup parent) {

            LayoutInflater inflater= LayoutInflater.from(_context);
            // Image paths come from infoImgs split on ';'. For example, "a.jpg;b.jpg" gives two
            // grid cells, and a null or empty value gives none.
            List<String> imageList =new ArrayList<>();
            CustomerFollowUpDTOSRecords customerFollowUpDTOSRecords=_Infos.get(section).getFollowUpDTOS().get( position);
            if(!TextUtils.isEmpty(customerFollowUpDTOSRecords.getInfoImgs())){
                final String[] V_img = customerFollowUpDTOSRecords.getInfoImgs().split(";");
                for (String imagePath :V_img ) {
                    imageList.add(imagePath);
                }
            }

            LViewListHolder holder;
            if (convertView == null) {
                convertView =inflater.inflate( R.layout.test_main_menu_item, null);
                holder=new LViewListHolder(position);
                holder.home_text=(TextView)convertView.findViewById(R.id.home_text);
                holder.TxtTime=(TextView)convertView.findViewById(R.id.TxtTime);
                holder.TxtTypeFollow=(TextView) convertView.findViewById(R.id.TxtTypeFollow);
                holder.TxtserialNumber=(TextView)convertView.findViewById(R.id.TxtserialNumber);
                holder.home_info=(TextView) convertView.findViewById(R.id.home_info);
                holder.ImgplaySounds=(ImageView) convertView.findViewById(R.id.ImgplaySounds);
                holder.SetSeekbar= (SeekBar) convertView.findViewById(R.id.SetSeekbar);
                holder.Txtduration=(TextView) convertView.findViewById(R.id.Txtduration);
                holder.Txtplayed=(TextView)convertView.findViewById(R.id.Txtplayed);
                holder.gViewjpgList= (GridView)convertView. findViewById(R.id.gViewjpgList);
                holder.LinearLayoutSound=(LinearLayout)convertView. findViewById(R.id.LinearLayoutSound);


                // The grid adapter is created once per row view; on reuse only its image list is
                // replaced.
                ShowPhotoGridViewAdapter adaper=new ShowPhotoGridViewAdapter(_context,imageList);

                holder.gViewjpgList.setAdapter(adaper);
                convertView.setTag(holder);
            } else {
                holder = (LViewListHolder)convertView.getTag();
                ShowPhotoGridViewAdapter adaper=(ShowPhotoGridViewAdapter)holder.gViewjpgList.getAdapter();
                adaper.setList(imageList);

            }
            // The image viewer takes a List<Object>, so the paths are copied into one.
            List<Object> list = new ArrayList<>();
            for (String imagePath :imageList ) {
                list.add(imagePath);
            }
            LViewListHolder finalHolder1 = holder;
            // Only the row that is playing now keeps the holder that receives progress.
            if (section == currentSectionPlaying && position == currentRowPlaying) {
                playingViewHolder = holder;
                playingAdapter = LViewListItemAdapter.this;
                if (mediaPlayerManager != null) mediaPlayerManager.setPlayerProgressListener(LViewListItemAdapter.this);
            } else if (playingViewHolder == holder) {
                playingViewHolder = null;
                holder.Txtplayed.setText("00:00");
            }
            holder.gViewjpgList.setOnItemClickListener(
                    new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ImageView  view1 = view.findViewById(R.id.item_grida_image);
                            new XPopup.Builder(_context)
                                    .asImageViewer(view1, position, list,new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                            // Points the viewer back at the grid cell whose image
                                            // is now shown.
                                            popupView.updateSrcView((ImageView) finalHolder1.gViewjpgList.getChildAt(position).findViewById(R.id.item_grida_image));
                                        }
                                    },new ImageLoader())
                                    .show();
                        }
                    });


            // Restores the position saved by progressListener, so a row scrolled back into view
            // shows how far it had played.
            holder.SetSeekbar.setProgress(customerFollowUpDTOSRecords.getSoundCurrentPosition());
            holder.home_text.setText(""+customerFollowUpDTOSRecords.getCreateName());
            holder.home_info.setText(customerFollowUpDTOSRecords.getInfo());
            // Seeking is allowed only while this record is flagged as playing.
            holder.SetSeekbar.setEnabled(customerFollowUpDTOSRecords.isSoundplayer());

            // Duration is in milliseconds, e.g. 125000 shows as 02:05. Null or zero shows
            // 00:00.
            if(customerFollowUpDTOSRecords.getCallDuration()!=null&&customerFollowUpDTOSRecords.getCallDuration()>0)
            {
                int minutes = (customerFollowUpDTOSRecords.getCallDuration() / 1000) / 60;
                int seconds = (customerFollowUpDTOSRecords.getCallDuration() / 1000) % 60;
                holder.Txtduration.setText(String.format("%02d:%02d", minutes, seconds));
            }else holder.Txtduration.setText("00:00");
            // The sound area appears only for type 1 (phone) records that have a non-empty site.
            if(customerFollowUpDTOSRecords.getType()==1)
            {
                if(customerFollowUpDTOSRecords.getSite()==null||customerFollowUpDTOSRecords.getSite().equals(""))
                {
                    holder.LinearLayoutSound.setVisibility(View.GONE );
                }else  holder.LinearLayoutSound.setVisibility(View.VISIBLE );
            }else {
                holder.LinearLayoutSound.setVisibility(View.GONE );
            }


            // The playing flag chooses the stop icon; any other state shows the play icon.
            if(customerFollowUpDTOSRecords.isSoundplayer()
            )
            {
                holder.ImgplaySounds.setBackgroundResource(R.mipmap.movie_stop_bt1);
            }  else
            {
                holder.ImgplaySounds.setBackgroundResource(R.mipmap.movie_play_bt1  );
            }

            holder.ImgplaySounds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //当点击的是同一个item  且原来已经是暂停状态切换成播放 且当前正在播放同一个
                    if(mediaPlayerManager!=null)
                    {
                        // Any current playback is stopped first, whatever row was tapped, so at
                        // most one recording plays.
                        mediaPlayerManager.pause();
                        mediaPlayerManager.release();
                        // Uses the holder held by the playing adapter, which may be a different
                        // day's inner adapter than this one.
                        playingViewHolder=playingAdapter.playingViewHolder;
                        if(playingViewHolder!=null) {
                            playingViewHolder.Txtplayed.setText("00:00");
                            playingViewHolder. ImgplaySounds.setBackgroundResource(R.mipmap.movie_play_bt1);
                            playingViewHolder. SetSeekbar.setProgress(0);
                            playingViewHolder. SetSeekbar.setMax(100);
                            playingViewHolder.    SetSeekbar.setEnabled(false);
                        }
                            // Clears the flag on the stored record so rebinding shows the play
                            // icon and a disabled seek bar.
                            _Infos.get(currentSectionPlaying)
                                    .getFollowUpDTOS().get(currentRowPlaying)
                                    .setSoundplayer(false);
                            mediaPlayerManager=null;
                            // Tapping the row that is already playing acts as stop: nothing new is
                            // started.
                            if (currentRowPlaying == position
                                    && currentSectionPlaying == section) {
                                currentRowPlaying = -1;
                                return  ;
                            }

                    }
                    playingViewHolder = finalHolder1;
                    currentSectionPlaying=section;
                    currentRowPlaying=position;
                    // The button stays disabled for the 500 ms delay so repeated taps cannot queue
                    // several starts.
                    playingViewHolder.ImgplaySounds.setEnabled(false);
                    new Handler()
                            .postDelayed(
                                    new Runnable() {
                                        public void run() {

                                            finalHolder1. ImgplaySounds.setEnabled(true);
                                            // If another row was tapped during the delay, the
                                            // current row has changed and this stale start does
                                            // nothing.
                                            if (currentRowPlaying != position
                                                    || currentSectionPlaying != section) {
                                                return;
                                            }

                                            // The manager and listener are created only here, so
                                            // progress callbacks always go to the adapter that
                                            // started playback.
                                            mediaPlayerManager = new MediaPlayerManager();
                                            mediaPlayerManager.setPlayerProgressListener (LViewListItemAdapter.this);
                                            playingAdapter = LViewListItemAdapter.this;
                                            currentRowPlaying = position;
                                            customerFollowUpDTOSRecords.setSoundplayer(true);
                                            if (playingViewHolder != null) {
                                                playingViewHolder.    SetSeekbar.setEnabled(true);
                                                playingViewHolder.  ImgplaySounds.setBackgroundResource(R.mipmap.movie_stop_bt1);
                                            }

                                            mediaPlayerManager .playSound(customerFollowUpDTOSRecords.getSite());
                                        }
                                    },
                                    500);


                }
            });






            holder. SetSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    //拖动时响应
                }
                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    //按下时响应
                }
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    //松手时响应
                    //点击跳转处理
                    mediaPlayerManager.seekTo(seekBar.getProgress());

                }
            });

            // Takes characters 11 to 16 of createTime. For a "yyyy-MM-dd HH:mm:ss" value this is
            // HH:mm; shorter strings throw.
            holder.TxtTime.setText(""+customerFollowUpDTOSRecords.getCreateTime().substring(11,16));
            holder.TxtserialNumber.setText(""+customerFollowUpDTOSRecords.getSerialNumber());
            // Types not listed here leave the label unchanged, so a reused view keeps the previous
            // text.
            if(customerFollowUpDTOSRecords.getType()==1)
            {
                holder.TxtTypeFollow.setText("电话");
            }else if(customerFollowUpDTOSRecords.getType()==2)
            {
                holder.TxtTypeFollow.setText("微信");
            }else if(customerFollowUpDTOSRecords.getType()==3){
                holder.TxtTypeFollow.setText("短信");
            }else if(customerFollowUpDTOSRecords.getType()==4){
                holder.TxtTypeFollow.setText("拜访");
            }else if(customerFollowUpDTOSRecords.getType()==7){
                holder.TxtTypeFollow.setText("客户创建");
            }else if(customerFollowUpDTOSRecords.getType()==11){
                holder.TxtTypeFollow.setText("后台操作");
            }

            return convertView;
        }

        @Override
        public void progressListener(int progress, int total, boolean playerIng) {

            // A false flag means playback ended or stopped: the record flag, row index, manager
            // and visible row are all reset.
            if( !playerIng)
            {
                if(currentRowPlaying>-1)
                {
                    _Infos.get(currentSectionPlaying)
                            .getFollowUpDTOS().get( currentRowPlaying ).setSoundplayer(false);
                }
                currentRowPlaying=-1;
                mediaPlayerManager=null;
                // If the playing row has scrolled off and lost its holder, only the data state is
                // reset.
                if(playingViewHolder==null) return  ;
                playingViewHolder.ImgplaySounds.setBackgroundResource(R.mipmap.movie_play_bt1  );
                playingViewHolder.SetSeekbar.setProgress(0);
                playingViewHolder.SetSeekbar.setMax(100);
                playingViewHolder.   SetSeekbar.setEnabled(false);
                playingViewHolder.Txtplayed.setText("00:00");
                mediaPlayerManager=null;
                return;
            }
            if(currentRowPlaying>-1)
            {
                // Saves progress on the record so getView can restore the seek bar after
                // scrolling.
                _Infos.get(currentSectionPlaying)
                        .getFollowUpDTOS().get( currentRowPlaying ).setSoundCurrentPosition(progress);
            }

            if(playingViewHolder==null) return  ;
            // total and progress are in milliseconds. For example, progress 65000 gives 65 seconds
            // and shows as 01:05.
            int totalSeconds = total / 1000;
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            playingViewHolder.  Txtduration.setText(String.format("%02d:%02d", minutes, seconds));
            //如果在播放中
            int currentSeconds = progress / 1000;
            int currentminutes = currentSeconds / 60;
            int currentsecondsr = currentSeconds % 60;
            playingViewHolder. Txtplayed.setText(String.format("%02d:%02d", currentminutes, currentsecondsr));
            playingViewHolder.    SetSeekbar.setProgress(progress);
            // Setting max to the total milliseconds keeps progress, max and seek values in the
            // same units.
            playingViewHolder.    SetSeekbar.setMax (total);

        }

        public class LViewListHolder {
            public TextView home_text;
            public TextView TxtTime;
            public TextView TxtTypeFollow;

            public TextView TxtserialNumber;
            public TextView home_info ;
            public ImageView ImgplaySounds;
            public SeekBar SetSeekbar;
            public TextView  Txtduration ;
            public TextView Txtplayed;
            GridView gViewjpgList;
            public LinearLayout LinearLayoutSound;

            /**
             * Records only the row position at creation; reused holders keep that first value.
             */
            int _index = 0;
            public  LViewListHolder(int poestion)
            {
                _index=poestion;
            }

            public LinearLayout mRootView;


        }
    }
}
