/*
 * When network speed testing is enabled, it first fills in up to two test IPs by resolving a fixed
 * host, but only if neither is set. It then measures delay, jitter and packet loss to the video IP
 * and to both test IPs, stores them in the player's shared statistics object and sends it. A
 * measurement that returns null leaves the earlier values for that address unchanged. The lookup
 * and the three measurements run one after another on whichever thread runs the task.
 */
package com.zalsaza.playersdk;

import com.zalsaza.playersdk.model.NetworkSpeedInfo;

import unnamed.PingHelper;

class NetworkSpeedVideoIpTask implements Runnable {
    final BasePlayer.MyHandler handler;
    final BasePlayer player;

    NetworkSpeedVideoIpTask(BasePlayer.MyHandler myHandler, BasePlayer basePlayer) {
        handler = myHandler;
        player = basePlayer;
    }

    @Override
    public void run() {
        if (player.useNetworkSpeedTest) {
            // 测试IP未设置时，解析域名取前两个IP
            if ("".equals(player.mNetworkSpeedTestStatistics.testIP1) && "".equals(player.mNetworkSpeedTestStatistics.testIP2)) {
                PingHelper.PingResult pr = PingHelper.lookup("ping.vod.huanjuyun.com", 5000, 0);
                // If the lookup fails, both test IPs stay empty and are still passed to the
                // measurements below.
                if (pr.success) {
                    // Takes addresses 0 and 1 only: with one address only testIP1 is set, and with
                    // three or more the break stops after the second.
                    for (int i = 0; i < pr.addresses.size(); i++) {
                        if (i == 0) {
                            player.mNetworkSpeedTestStatistics.setTestIP1(pr.addresses.get(0));
                        } else if (i == 1) {
                            player.mNetworkSpeedTestStatistics.setTestIP2(pr.addresses.get(1));
                            break;
                        }
                    }
                }
            }

            player.BPLog.debug(this, "network speed test when get videoip,videoIP = " + player.mNetworkSpeedTestStatistics.videoIP);
            NetworkSpeedInfo mNetworkSpeedInfo;
            // ping videoIP
            mNetworkSpeedInfo = NetworkUtils.getNetworkSpeedInfo(player.mNetworkSpeedTestStatistics.videoIP);
            if (mNetworkSpeedInfo != null) {
                player.mNetworkSpeedTestStatistics.setVideoIP(player.mNetworkSpeedTestStatistics.videoIP);
                player.mNetworkSpeedTestStatistics.setVideoIPDelay(mNetworkSpeedInfo.getDelay());
                player.mNetworkSpeedTestStatistics.setVideoIPJitter(mNetworkSpeedInfo.getJitter());
                player.mNetworkSpeedTestStatistics.setVideoIPPacketloss(mNetworkSpeedInfo.getPacketloss());
            }

            // ping testIP1
            mNetworkSpeedInfo = NetworkUtils.getNetworkSpeedInfo(player.mNetworkSpeedTestStatistics.testIP1);
            if (mNetworkSpeedInfo != null) {
                player.mNetworkSpeedTestStatistics.setTestIP1(player.mNetworkSpeedTestStatistics.testIP1);
                player.mNetworkSpeedTestStatistics.setTestIP1Delay(mNetworkSpeedInfo.getDelay());
                player.mNetworkSpeedTestStatistics.setTestIP1Jitter(mNetworkSpeedInfo.getJitter());
                player.mNetworkSpeedTestStatistics.setTestIP1Packetloss(mNetworkSpeedInfo.getPacketloss());
            }

            // ping testIP2
            mNetworkSpeedInfo = NetworkUtils.getNetworkSpeedInfo(player.mNetworkSpeedTestStatistics.testIP2);
            if (mNetworkSpeedInfo != null) {
                player.mNetworkSpeedTestStatistics.setTestIP2(player.mNetworkSpeedTestStatistics.testIP2);
                player.mNetworkSpeedTestStatistics.setTestIP2Delay(mNetworkSpeedInfo.getDelay());
                player.mNetworkSpeedTestStatistics.setTestIP2Jitter(mNetworkSpeedInfo.getJitter());
                player.mNetworkSpeedTestStatistics.setTestIP2Packetloss(mNetworkSpeedInfo.getPacketloss());
            }

            // Sent even when every measurement returned null, in which case the statistics carry
            // whatever values they held before.
            player.mNetworkSpeedTestStatistics.Send();
        }
    }

}
